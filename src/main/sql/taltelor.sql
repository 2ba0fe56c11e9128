-- Schema of the TalteLor database: species, gene ids and names, rifs, PubMed links, and the profile
-- tables. A profile table ix_<ref_source>_<domain>_relate holds per ref the word ids of vocabulary
-- dv_<domain> and one column of values per profile type, both as big-endian blobs; a sentence table
-- holds the same with vocabulary dv_<domain>_sentences.
DROP TABLE IF EXISTS species, spec2eg, info_table, loc2hugo, sgd2symbol, sgd_genenames, loc2pmid,
	ll_refcounts, ix_medline_go_relate, dv_go, sentences_go, dv_go_sentences;

CREATE TABLE species (spec_id INT PRIMARY KEY, name VARCHAR(100) NOT NULL);
CREATE TABLE spec2eg (spec_id INT NOT NULL, geneid VARCHAR(30) NOT NULL, PRIMARY KEY (spec_id, geneid));
CREATE TABLE info_table (ref VARCHAR(30) PRIMARY KEY, rifs TEXT, link VARCHAR(255));
CREATE TABLE loc2hugo (locuslink VARCHAR(30) NOT NULL, hugo VARCHAR(30) NOT NULL, KEY (locuslink), KEY (hugo));
CREATE TABLE sgd2symbol (sgdid VARCHAR(30) PRIMARY KEY, name VARCHAR(30) NOT NULL);
CREATE TABLE sgd_genenames (name VARCHAR(30) PRIMARY KEY, sgdid VARCHAR(30) NOT NULL);
CREATE TABLE loc2pmid (locusid VARCHAR(30) NOT NULL, pmid VARCHAR(20) NOT NULL, KEY (locusid), KEY (pmid));
CREATE TABLE ll_refcounts (pmid VARCHAR(20) PRIMARY KEY, count INT NOT NULL);

CREATE TABLE ix_medline_go_relate (ref VARCHAR(30) PRIMARY KEY, word_ids BLOB NOT NULL, tfidf BLOB NOT NULL);
CREATE TABLE dv_go (word_id INT PRIMARY KEY, word VARCHAR(255) NOT NULL);
CREATE TABLE sentences_go (ref VARCHAR(30) PRIMARY KEY, word_ids BLOB NOT NULL, tfidf BLOB NOT NULL);
CREATE TABLE dv_go_sentences (word_id INT PRIMARY KEY, word VARCHAR(255) NOT NULL);
