-- Stand-in for the Ensembl mart server (ensembldb.ensembl.org, user anonymous without password):
-- the human gene id cross-reference tables for LocusLink and RefSeq ids.
CREATE DATABASE IF NOT EXISTS ensembl_mart_26_1;
CREATE USER IF NOT EXISTS 'anonymous'@'localhost';
GRANT SELECT ON ensembl_mart_26_1.* TO 'anonymous'@'localhost';
USE ensembl_mart_26_1;
DROP TABLE IF EXISTS hsapiens_gene_ensembl__xref_locuslink__dm, hsapiens_gene_ensembl__xref_refseq__dm;
CREATE TABLE hsapiens_gene_ensembl__xref_locuslink__dm (gene_stable_id VARCHAR(30) NOT NULL,
	dbprimary_id VARCHAR(30) NOT NULL, KEY (gene_stable_id), KEY (dbprimary_id));
CREATE TABLE hsapiens_gene_ensembl__xref_refseq__dm (gene_stable_id VARCHAR(30) NOT NULL,
	dbprimary_id VARCHAR(30) NOT NULL, KEY (gene_stable_id), KEY (dbprimary_id));
INSERT INTO hsapiens_gene_ensembl__xref_locuslink__dm VALUES ('ENSG00000141510', '7157'),
	('ENSG00000012048', '672'), ('ENSG00000139618', '675'), ('ENSG00000146648', '1956');
INSERT INTO hsapiens_gene_ensembl__xref_refseq__dm VALUES ('ENSG00000141510', 'NM_000546'),
	('ENSG00000012048', 'NM_007294'), ('ENSG00000139618', 'NM_000059');
