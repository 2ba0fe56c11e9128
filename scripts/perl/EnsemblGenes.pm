# Reads Ensembl genes' sequences from the newest core database of a species on the Ensembl MySQL
# server (host from ENSEMBL_HOST, default ensembldb.ensembl.org; user anonymous).
package EnsemblGenes;

use strict;
use warnings;
use DBI;

our $BLASTDB_DIR = '/data/shared/endeavour/blastdbs';

# sequences(SPECIES, GENE, ...): a hash of gene id to sequence, on the gene's own strand. Genes
# without a sequence are reported on standard error.
sub sequences {
	my ($species, @genes) = @_;
	my $host = $ENV{ENSEMBL_HOST} || 'ensembldb.ensembl.org';
	my $dbh = DBI->connect("DBI:mysql:host=$host", 'anonymous', '', { RaiseError => 1, PrintError => 0 });
	my @dbs = map { $_->[0] } @{ $dbh->selectall_arrayref('SHOW DATABASES LIKE ?', undef, "${species}\\_core\\_%") };
	my ($db) = sort { version($b) <=> version($a) } @dbs;
	die "No core database for $species\n" unless $db;
	$dbh->do('USE ' . $dbh->quote_identifier($db));
	my $st = $dbh->prepare('SELECT SUBSTRING(d.sequence, g.seq_region_start, g.seq_region_end - g.seq_region_start + 1),'
		. ' g.seq_region_strand FROM gene g JOIN dna d ON d.seq_region_id = g.seq_region_id WHERE g.stable_id = ?');
	my %seqs;
	foreach my $gene (@genes) {
		my ($seq, $strand) = $dbh->selectrow_array($st, undef, $gene);
		if (!$seq) {
			print STDERR "No sequence for $gene\n";
			next;
		}
		if ($strand < 0) {
			$seq = reverse $seq;
			$seq =~ tr/ACGTacgt/TGCAtgca/;
		}
		$seqs{$gene} = $seq;
	}
	$dbh->disconnect;
	return %seqs;
}

# The release of a core database name such as homo_sapiens_core_110_38.
sub version {
	my ($name) = @_;
	return $name =~ /_core_(\d+)/ ? $1 : 0;
}

# Writes the sequences as FASTA to FILE.
sub write_fasta {
	my ($file, %seqs) = @_;
	open(my $out, '>', $file) or die "Cannot write $file: $!\n";
	foreach my $gene (sort keys %seqs) {
		print $out ">$gene\n$seqs{$gene}\n";
	}
	close($out);
}

1;
