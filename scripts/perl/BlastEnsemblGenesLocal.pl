#!/usr/bin/perl
# BlastEnsemblGenesLocal.pl -e SPECIES -g GENE,GENE,... -d DB
# Searches the genes' sequences with blastn in the BLAST database DB of the BLAST database folder
# and prints the hits on one line: records query,hit,evalue separated by ';'.
use strict;
use warnings;
use FindBin;
use lib $FindBin::Bin;
use Getopt::Std;
use File::Temp qw(tempfile);
use EnsemblGenes;

my %opts;
getopts('e:g:d:', \%opts);
die "usage: $0 -e SPECIES -g GENE,GENE,... -d DB\n" unless $opts{e} && $opts{g} && $opts{d};

my $db = "$EnsemblGenes::BLASTDB_DIR/$opts{d}";
die "Unknown BLAST database $opts{d}\n" if $opts{d} =~ m{/} || !-e "$db.nin";

my %seqs = EnsemblGenes::sequences($opts{e}, split(/,/, $opts{g}));
exit 0 unless %seqs;
my ($fh, $query) = tempfile(UNLINK => 1);
close($fh);
EnsemblGenes::write_fasta($query, %seqs);

open(my $hits, '-|', 'blastn', '-query', $query, '-db', $db, '-outfmt', '6 qseqid sseqid evalue')
	or die "Cannot run blastn: $!\n";
my @records;
while (my $line = <$hits>) {
	chomp $line;
	push @records, join(',', split(/\t/, $line));
}
close($hits) or die "blastn failed\n";
print join(';', @records), "\n";
