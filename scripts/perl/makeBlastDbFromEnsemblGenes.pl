#!/usr/bin/perl
# makeBlastDbFromEnsemblGenes.pl -e SPECIES -g GENE,GENE,...
# Builds a nucleotide BLAST database of the genes' sequences in the BLAST database folder and
# prints its name as the last line; exits non-zero when no gene has a sequence.
use strict;
use warnings;
use FindBin;
use lib $FindBin::Bin;
use Getopt::Std;
use EnsemblGenes;

my %opts;
getopts('e:g:', \%opts);
die "usage: $0 -e SPECIES -g GENE,GENE,...\n" unless $opts{e} && $opts{g};

my %seqs = EnsemblGenes::sequences($opts{e}, split(/,/, $opts{g}));
die "No sequences found\n" unless %seqs;

my $name = "$opts{e}_" . time() . "_$$";
my $db = "$EnsemblGenes::BLASTDB_DIR/$name";
EnsemblGenes::write_fasta("$db.fa", %seqs);
system('makeblastdb', '-in', "$db.fa", '-dbtype', 'nucl', '-parse_seqids', '-out', $db, '-logfile', "$db.log") == 0
	or die "makeblastdb failed\n";
print "$name\n";
