-- Stand-in for the contents of the TalteLor database server: sample data for human (9606) and
-- yeast (4932). Profiles: word ids as big-endian ints, tfidf values as big-endian doubles.
INSERT INTO species VALUES (9606, 'Homo sapiens'), (4932, 'Saccharomyces cerevisiae');
INSERT INTO spec2eg VALUES (9606, '7157'), (9606, '672'), (9606, '675'), (9606, '1956');
INSERT INTO loc2hugo VALUES ('7157', 'TP53'), ('672', 'BRCA1'), ('675', 'BRCA2'), ('1956', 'EGFR');
INSERT INTO sgd2symbol VALUES ('S000000364', 'CDC28'), ('S000001855', 'ACT1');
INSERT INTO sgd_genenames VALUES ('CDC28', 'S000000364'), ('ACT1', 'S000001855');
INSERT INTO info_table VALUES
	('7157', 'TP53 induces apoptosis after DNA damage', 'https://www.ncbi.nlm.nih.gov/gene/7157'),
	('672', 'BRCA1 takes part in DNA repair', 'https://www.ncbi.nlm.nih.gov/gene/672');
INSERT INTO loc2pmid VALUES ('7157', '1001'), ('7157', '1002'), ('7157', '1003'), ('672', '1002'), ('672', '1004');
INSERT INTO ll_refcounts VALUES ('1001', 2), ('1002', 40), ('1003', 5), ('1004', 1);

INSERT INTO dv_go VALUES (1, 'apoptosis'), (2, 'dna repair'), (3, 'cell cycle'), (4, 'kinase'),
	(5, 'actin'), (6, 'transcription');
-- 7157: apoptosis 3, cell cycle 4, transcription 12; 672: dna repair 1, cell cycle 1; 675: dna repair 2;
-- CDC28: cell cycle 1, kinase 2; ACT1: actin 1
INSERT INTO ix_medline_go_relate VALUES
	('7157', X'000000010000000300000006', X'400800000000000040100000000000004028000000000000'),
	('672', X'0000000200000003', X'3ff00000000000003ff0000000000000'),
	('675', X'00000002', X'4000000000000000'),
	('CDC28', X'0000000300000004', X'3ff00000000000004000000000000000'),
	('ACT1', X'00000005', X'3ff0000000000000');
INSERT INTO dv_go_sentences VALUES (1, 'p53 arrests the cell cycle'), (2, 'p53 activates transcription');
-- 7157: both sentences, 1 each
INSERT INTO sentences_go VALUES ('7157', X'0000000100000002', X'3ff00000000000003ff0000000000000');
