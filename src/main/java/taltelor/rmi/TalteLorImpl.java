package taltelor.rmi;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import taltelor.util.CombinedDocTermVector;
import taltelor.util.ConfigReader;
import taltelor.util.DocTermVector;
import taltelor.util.DomainVocabulary;
import taltelor.util.Entry;
import taltelor.util.TypedBlob;

/**
 *
 * An RMI implementation of the TalteLor interface.
 * Returns DocTermVectors or CombinedDocTermVectors
 * from requests by id or id list.
 *
 *
 */
public class TalteLorImpl extends UnicastRemoteObject implements TalteLor {

    private String lastErrorMessage;
    private Map domVocs;
    private static String rmi_server = "rmi-server.example";

    /**
     * The only public constructor.
     *
     * @exception RemoteException
     * @exception Exception
     */
    public TalteLorImpl() throws RemoteException, Exception {
        domVocs = new HashMap(5, 2);
    }

/*******************************************************************************
 *  Looks up the spec_id of <code>species</code> and returns the profiles
 *  of <code>ids</code> for that species.
 *
 *              @param databaseURL not used in this implementation
 *              @param species the full name of the species ('Homo sapiens')
 *              @param ids a Set of identifiers (of type idtype)
 *              @param idtype the type of the identifiers
 *              @param refcount not used in this implementation
 *              @param ref_source part of the index table name
 *              @param domain part of the index table name and the domain vocabulary
 *              @param profileType the column holding the vector values
 *              @return A CombinedDocTermVector with the profiles that were found
 *
 *              @exception Exception
 ******************************************************************************/
    public CombinedDocTermVector getProfile(String databaseURL, String species,
            Set ids, String idtype,
            int refcount, String ref_source,
            String domain, String profileType) throws Exception {
        System.out.println("Fetching profile...");
        Connection con = null;
        try {
            con = getDBConnection("");
        } catch (Exception managerException) {
            managerException.printStackTrace();
            throw managerException;
        }
        System.out.println("DB Connection is " + con);
        //Get the spec_id corresponding to this species
        int spec_id = -1;
        if (species.equals("homo_sapiens") || species.equals("hsapiens") || species.equals("ll")) {
            species = "Homo sapiens";
        }
        PreparedStatement st = con.prepareStatement("select spec_id from species where name = ?");
        st.setString(1, species);
        ResultSet rset = st.executeQuery();
        if (rset.first()) {
            spec_id = rset.getInt("spec_id");
        }
        con.close();
        return (getProfile(spec_id, ids, idtype, refcount, ref_source, domain, profileType));
    }

    /**
     *  TalteLorImpl interacts with the profile tables in MySQL.
     *  The profile table name is constructed from
     *  <code>ref_source</code> and <code>domain</code>.
     *
     *              @param spec_id the species id of the profiles returned
     *              @param ids a Set of identifiers (of type idtype)
     *              @param idtype the type of the identifiers
     *              @param refcount not used in this implementation
     *              @param ref_source part of the index table name
     *              @param domain part of the index table name and the domain vocabulary
     *              @param profileType the column holding the vector values
     *              @return A CombinedDocTermVector with the profiles that were found
     *
     *              @exception Exception
     */
    public CombinedDocTermVector getProfile(int spec_id, Set ids, String idtype,
            int refcount, String ref_source, String domain,
            String profileType) throws Exception {
        CombinedDocTermVector list = new CombinedDocTermVector();
        DocTermVector tmpdtv;
        Entry entry;
        int count = 0;

        String tablename = "ix_" + ref_source + "_" + domain + "_relate";
        if (spec_id == 4932) { //Saccharomyces cerevisiae
            if (!"GeneSymbol".equals(idtype)) {
                if ("sgdid".equals(idtype)) {
                    ids = id2name(spec_id, ids).keySet();
                }
            }
        } else if (spec_id != 3702) { //Arabidopsis thaliana
            if (!"LocusLink".equalsIgnoreCase(idtype)) {
                if ("GeneSymbol".equals(idtype)) {
                    ids = name2id(spec_id, ids).keySet();
                } else {
                    ids = id2id(spec_id, ids, idtype, "locuslink").keySet(); //the keyset is the set of locuslinks
                }
            }
            //keep only the ids known for this species
            ids = checkSpeciesOfIds(spec_id, ids);
        }

        Iterator i = ids.iterator();
        String cref;
        while (i.hasNext()) {
            cref = (String) i.next();
            entry = getEntryFromInfoTable(spec_id, cref);
            tmpdtv = getEntryFromIndexTable(cref, tablename, domain, profileType);
            if (tmpdtv != null) {
                tmpdtv.setEntry(entry);
                list.addOneVector(tmpdtv);
                count++;
            } else {
                list.addNotFound(cref);
            }
        }
        System.out.println("Total amount of fetched profiles is " + count);
        list.finalize(); //compute total centroid and total variance
        return list;
    }


    /**
     *  TalteLorImpl interacts with the profile tables in MySQL.
     *  Sentence profiles are read from the <code>ref_source</code> table.
     *  Only ids of type 'geneid' that belong to the species are looked up;
     *  all other ids are reported as not found.
     *
     *              @param spec_id the species id of the profiles returned
     *              @param ids a Set of identifiers (of type idtype)
     *              @param idtype the type of the identifiers
     *              @param refcount not used in this implementation
     *              @param ref_source name of the sentence table to be used,
     *              cannot be null
     *              @param domain the domain vocabulary, suffixed with '_sentences'
     *              @param profileType the column holding the vector values
     *              @return A CombinedDocTermVector with the profiles that were found
     *
     *              @exception Exception
     */
    public CombinedDocTermVector getSentenceProfile(int spec_id, Set ids, String idtype,
            int refcount, String ref_source, String domain,
            String profileType) throws Exception {
        CombinedDocTermVector list = new CombinedDocTermVector();
        DocTermVector tmpdtv;
        Set checked_ids = new HashSet();
        int count = 0;
        if (idtype.equalsIgnoreCase("geneid")) {
            checked_ids = checkSpeciesOfIds(spec_id, ids);
            domain = domain + "_sentences";
        }
        Iterator i = ids.iterator();
        String cref;
        while (i.hasNext()) {
            cref = (String) i.next();
            if (checked_ids.contains(cref)) {
                tmpdtv = getEntryFromIndexTable(cref, ref_source, domain, profileType);
                if (tmpdtv != null) {
                    list.addOneVector(tmpdtv);
                    count++;
                } else {
                    list.addNotFound(cref);
                }
            } else {
                list.addNotFound(cref);
            }
        }
        System.out.println("Total amount of fetched profiles is " + count);
        list.finalize(); //compute total centroid and total variance
        return list;
    }

//	PRIVATE GENE ID CHECK METHOD #####################################################
    private Set checkSpeciesOfIds(int spec_id, Set ids) throws Exception {
        if (ids.isEmpty()) {
            return new HashSet(); //no id to check, and "in ()" is no valid SQL
        }
        Connection ccon = getDBConnection("");
        Set eids = new HashSet();
        String ids_out = "";
        for (Iterator jj = ids.iterator(); jj.hasNext();) {
            jj.next();
            ids_out = ids_out + "?,";
        }
        ids_out = ids_out.substring(0, ids_out.length() - 1);
        String query = "select geneid from spec2eg where spec_id = '" + spec_id + "'" + " and " + "geneid in (" + ids_out + ")";
        System.out.println("Query is: " + query);
        try {
            PreparedStatement cst = ccon.prepareStatement(query);
            int index = 1;
            for (Iterator jj = ids.iterator(); jj.hasNext();) {
                cst.setString(index++, (String) jj.next());
            }
            ResultSet rs = cst.executeQuery();
            while (rs.next()) {
                eids.add(rs.getString("geneid"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            ccon.close();
        }
        return eids;
    }

    /**
     *  Fetches one DocTermVector for <code>cref</code>
     */
    public DocTermVector getEntryFromIndexTable(String cref, String indexTable, String domain, String vectorType) throws Exception {
        Connection con = getDBConnection("");
        DocTermVector dtv = null;
        String query = "select * from " + quoteIdentifier(con, indexTable) + " where ref = ?";
        PreparedStatement st = con.prepareStatement(query);
        st.setString(1, cref);
        System.out.println("Query is: " + query);
        try {
            ResultSet rs = st.executeQuery();
            dtv = getDTVfromResultSet(rs, domain, vectorType);
            dtv.normalize(); //normalize this one Vector
        } catch (Exception e) {
            System.out.println("No entry in index table for " + cref);
        }
        con.close();
        return dtv;
    }

    /**
     *  Fetches an rifs string for <code>cref</code>
     */
    public Entry getEntryFromInfoTable(int spec_id, String cref) throws Exception {
        Connection con = getDBConnection("");
        ResultSet rs;
        String name = "";
        try {
            name = id2name(spec_id, cref);
        } catch (Exception e) {
        }
        Entry entry = new Entry(cref, name);
        try {

            String query = "select rifs, link from info_table" + " where ref = ?";
            System.out.println("Query is: " + query);
            PreparedStatement st = con.prepareStatement(query);
            st.setString(1, cref);
            rs = st.executeQuery();
            if (rs.first()) {
                entry.setInfo(rs.getString("rifs"));
                entry.setHref(rs.getString("link"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        con.close();
        return entry;
    }

    /**
     *  Extracts a DocTermVector object from the first row of an SQL ResultSet.
     *  The ResultSet is closed afterwards.
     *
     *              @param rs the ResultSet to take a vector from
     *              @return the first row of rs as a DocTermVector, or null
     *              if there is none or it could not be read
     *              @exception Exception if closing the ResultSet fails
     */
    private DocTermVector getDTVfromResultSet(ResultSet rs, String domain, String type) throws Exception {
        DocTermVector dtv = null;
        String[] terms;
        int[] wordids;
        double[] values;
        Blob b;
        try {
            if (rs.first()) {
                b = rs.getBlob("word_ids");
                wordids = new TypedBlob(b).toIntArray();
                terms = wordids2terms(wordids, domain);
                b = rs.getBlob(type);
                values = new TypedBlob(b).toDoubleArray();
                dtv = new DocTermVector(wordids, terms, values);
                dtv.normalize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            rs.close();
            return dtv;
        }
    }

    /**
     *  Generic interface to translate ids of any type to any type.
     *
     *              @param spec_id the species id of the query identifiers
     *              @param idset the set of query identifiers as Strings
     *              @param atype the type to convert from
     *              @param btype the type to convert to
     *              @return Map A map with the ids translated to <code>btype</code>
     *              as keys
     */
    public Map id2id(int spec_id, Set idset, String atype, String btype) throws Exception {
        if (btype.equals("ensembl")) {
            return id2ensembl(spec_id, idset, atype);
        }
        if (atype.equals("ensembl")) {
            return ensembl2id(spec_id, idset, btype);
        }
        return ensembl2id(spec_id, id2ensembl(spec_id, idset, atype).keySet(), btype);
    }


    /**
     *  Generic interface to translate ids of any type to any type.
     *
     *              @param spec_id the species id of the query identifiers
     *              @param id the query id as a String
     *              @param atype the type to convert from
     *              @param btype the type to convert to
     *              @return String with identifier <code>id</code> translated to <code>btype</code>
     */
    private String id2id(int spec_id, String id, String atype, String btype) throws Exception {
        if (btype.equals("ensembl")) {
            return id2ensembl(spec_id, id, atype);
        }
        if (atype.equals("ensembl")) {
            return ensembl2id(spec_id, id, btype);
        }
        return ensembl2id(spec_id, id2ensembl(spec_id, id, atype), btype);
    }

    /**
     *  Translates ids to Ensembl ids by calling the Ensembl mysql database
     *
     *              @param spec_id the species id of the query identifiers
     *              @param ids a String set of identifiers
     *              @param idType the type of the identifiers, part of the Ensembl table name
     *              @return Map A map with as keys the Ensembl identifiers and as
     *              values the input identifiers. Ids that could not be mapped
     *              are left out.
     */
    public Map id2ensembl(int spec_id, Set ids, String idType) throws
            Exception {
        String eid;
        Map map = new Hashtable();
        for (Iterator i = ids.iterator(); i.hasNext();) {
            String id = (String) i.next();
            eid = id2ensembl(spec_id, id, idType);
            Object old = null;
            if (eid != null) {
                old = map.put(eid, id);
            }
            if (old != null) {
                System.out.println("Overwrote value " + eid + "-->" + old + " with " + eid + "-->" + id);
            }
        }
        return map;
    }

    /**
     *  Translate ids to Ensembl ids using Ensembl's own mysql databases.
     */
    private String id2ensembl(int spec_id, String id, String idType) throws
            Exception {
        String natural_ens_name = getEnsemblOrganism(spec_id);
        //get the Ensembl mysql connection
        Connection con_ens = getDBConnection("jdbc:mysql://ensembldb.ensembl.org/ensembl_mart_26_1?user=anonymous&password=");
        String query = "select gene_stable_id from " + quoteIdentifier(con_ens, natural_ens_name + "_gene_ensembl__xref_" + idType + "__dm") + " where dbprimary_id = ?";
        PreparedStatement st_ens = con_ens.prepareStatement(query);
        st_ens.setString(1, id);
        System.out.println("Query is: " + query);
        ResultSet ens_rs = st_ens.executeQuery();
        //only the first match is used
        if (ens_rs.first()) {
            String retval = ens_rs.getString("gene_stable_id");
            con_ens.close();
            return retval;
        } else {
            con_ens.close();
            return null;
        }

    }

    /**
     *  Translates Ensembl ids to user ids by calling the Ensembl mysql database
     *
     *              @param spec_id the species id of the query identifiers
     *              @param ens_ids a String set of Ensembl identifiers
     *              @param idType the requested type, part of the Ensembl table name
     *              @return Map A map with as keys the identifiers in the requested
     *              format and as values the Ensembl identifiers. Ids that could
     *              not be mapped are left out.
     */
    public Map ensembl2id(int spec_id, Set ens_ids, String idType) throws
            Exception {
        String aid;
        Map map = new Hashtable();
        for (Iterator i = ens_ids.iterator(); i.hasNext();) {
            String ens_id = (String) i.next();
            aid = ensembl2id(spec_id, ens_id, idType);
            Object old = null;
            if (aid != null) {
                old = map.put(aid, ens_id);
            }
            if (old != null) {
                System.out.println("Overwrote value " + aid + "-->" + old + " with " + aid + "-->" + ens_id);
            }
        }
        return map;
    }

    /**
     *  Translates an Ensembl id to a user id by calling the Ensembl mysql database
     */
    private String ensembl2id(int spec_id, String ens_id, String idType) throws
            Exception {
        String natural_ens_name = getEnsemblOrganism(spec_id);
        Connection con_ens = getDBConnection("jdbc:mysql://ensembldb.ensembl.org/ensembl_mart_26_1?user=anonymous&password=");
        String query = "select dbprimary_id from " + quoteIdentifier(con_ens, natural_ens_name + "_gene_ensembl__xref_" + idType + "__dm") + " where gene_stable_id = ?";
        PreparedStatement st_ens = con_ens.prepareStatement(query);
        st_ens.setString(1, ens_id);
        System.out.println("Query is: " + query);
        ResultSet ens_rs = st_ens.executeQuery();
        if (ens_rs.first()) {
            String retval = ens_rs.getString("dbprimary_id");
            con_ens.close();
            return retval;
        } else {
            con_ens.close();
            return null;
        }

    }

    /**
     *  Translates ids to PubMed ids by calling the local mysql table loc2pmid.
     *
     *              @param spec_id the species id of the query identifiers
     *              @param ids a String set of identifiers
     *              @param idType the type of the identifiers
     *              @param maxrefs if positive, only PubMed ids with at most this many
     *              references are returned
     *              @return Map A map with as keys the LocusLink identifiers and as
     *              values a vector with pubmed ids. For Saccharomyces cerevisiae
     *              the map is empty.
     */
    public Map id2pmid(int spec_id, Set ids, String idType, int maxrefs) throws
            Exception {
        Map list = new Hashtable();
        if (spec_id == 4932) {
            return list; //No pubmed link for Saccharomyces cerevisiae
        }
        if (!idType.equals("LocusLink")) {
            ids = id2id(spec_id, ids, idType, "locuslink").keySet();
        }
        String id;
        String qbase = "";
        if (maxrefs > 0) {
            qbase = "select l.pmid from loc2pmid l, ll_refcounts r where r.count <= " + maxrefs + " and r.pmid = l.pmid and l.locusid = ";
        } else {
            qbase = "select pmid from loc2pmid where locusid = ";
        }
        String query;
        for (java.util.Iterator i = ids.iterator(); i.hasNext();) {
            id = (String) i.next();
            Connection con = getDBConnection("");
            query = qbase + "?";
            PreparedStatement st = con.prepareStatement(query);
            st.setString(1, id);
            ResultSet rs = st.executeQuery();
            Vector pmids = new Vector();
            while (rs.next()) {
                pmids.add(rs.getString("pmid"));
            }
            list.put(id, pmids);
            con.close();
        }
        return list;
    }

    /**
     *  Translates LocusLink (human) or SGD (yeast) ids to symbols by calling
     *  local mysql tables loc2hugo or sgd2symbol.
     */
    private String id2name(int spec_id, String id) throws Exception {
        //get the database connection
        Connection con = getDBConnection("");
        PreparedStatement st;
        String query;
        String name = "";
        ResultSet rs;

        if (spec_id == 9606) {
            query = "select hugo from loc2hugo where locuslink = ?";
            st = con.prepareStatement(query);
            st.setString(1, id);
            rs = st.executeQuery();
            if (rs.first()) {
                name = rs.getString("hugo");
            }
        } else if (spec_id == 4932) {
            query = "select name from sgd2symbol where sgdid = ?";
            st = con.prepareStatement(query);
            st.setString(1, id);
            rs = st.executeQuery();
            if (rs.first()) {
                name = rs.getString("name");
            }
        }
        con.close();
        return name;
    }

    /**
     *  Translates symbols to LocusLink (human) or SGD (yeast) ids.
     */
    private String name2id(int spec_id, String name) throws Exception {
        Connection con = getDBConnection("");
        PreparedStatement st;
        String query;
        String id = "";
        ResultSet rs;

        if (spec_id == 9606) {
            query = "select locuslink from loc2hugo where hugo = ?";
            st = con.prepareStatement(query);
            st.setString(1, name);
            rs = st.executeQuery();
            if (rs.first()) {
                id = rs.getString("locuslink");
            }
        } else if (spec_id == 4932) {
            query = "select sgdid from sgd_genenames where name = ?";
            st = con.prepareStatement(query);
            st.setString(1, name);
            rs = st.executeQuery();
            if (rs.first()) {
                id = rs.getString("sgdid");
            }
        }
        con.close();
        return id;
    }

    private Map id2name(int spec_id, Set ids) throws Exception {
        Map list = new HashMap();
        String id, name, old;
        for (java.util.Iterator i = ids.iterator(); i.hasNext();) {
            id = (String) i.next();
            name = id2name(spec_id, id);
            old = (String) list.put(name, id);
            if (old != null) {
                System.out.println("Overwrote value " + name + "-->" + old + " with " + name + "-->" + id);
            }
        }
        return list;
    }

    private Map name2id(int spec_id, Set names) throws Exception {
        Map list = new HashMap();
        String id, name, old;
        for (java.util.Iterator i = names.iterator(); i.hasNext();) {
            name = (String) i.next();
            id = name2id(spec_id, name);
            old = (String) list.put(id, name);
            if (old != null) {
                System.out.println("Overwrote value " + id + "-->" + old + " with " + id + "-->" + name);
            }
        }
        return list;
    }

    /**
     * Converts an array of word IDs to an array of Strings
     * by retrieving words one by one from the DomainVocabulary
     * specified by <code>domain</code>.
     *
     * @param wordids
     * @param domain the DomainVocabulary to use for retrieval
     * @return an array of Strings
     *
     * @exception Exception
     */
    private String[] wordids2terms(int[] wordids, String domain) throws Exception {
        String[] terms = new String[wordids.length];
        for (int i = 0; i < wordids.length; i++) {
            terms[i] = getWordFromDomVoc(wordids[i], domain);
        }
        return terms;
    }

    /**
     * Fetches a Word (as a String) given an ID
     * and a DomainVocabulary.
     *
     * @param wordid unique ID of the Word to be fetched
     * @param domain DomainVocabulary where to look up <code>wordid</code>
     * @return Word with <code>wordid</code> from <code>domain</code>
     *
     * @exception Exception
     */
    public synchronized String getWordFromDomVoc(int wordid, String domain) throws Exception {
        DomainVocabulary dv = (DomainVocabulary) domVocs.get("dv_" + domain);
        if (dv == null) {
            //cache miss; load the domain vocabulary
            dv = new DomainVocabulary("dv_" + domain, "");
            System.out.println("Loading domain vocabulary: " + dv.getName());
            dv.load(getDBConnection(""));
            domVocs.put(dv.getName(), dv);
        }
        return dv.getWordWithID(wordid);
    }

    /**
     * Opens a database connection. The driver is read from the config file.
     * If <code>gemdbargs</code> is a non-empty database URL it is used directly,
     * otherwise the URL and login details are read from the config file.
     *
     * @param gemdbargs full database URL, or null or empty
     *
     * @exception	Exception is thrown back to the caller
     */
    public Connection getDBConnection(String gemdbargs) throws Exception {
        Connection mysqlcon = null;
        //read config file
        try {
            ConfigReader.readConfig(this.getClass().getClassLoader(), ConfigReader.RMI_CONF);
        } catch (Exception e) {
            throw new Exception("METHOD: TalteLorImpl.getDBConnection(): Failed to read properties from config file!.");
        }
        //get some database properties
        String driver = ConfigReader.getProperty("dbDriver");
        if (driver == null) {
            throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " Failed to read the DBDriver property.");
        }
        //set driver in driver manager
        try {
            Class.forName(driver).newInstance();
        } catch (Exception ce) {
            throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " I was unable to find the driver '" + driver + "' you provided " + "(" + ce.getMessage() + ")." + " Is the DB API present in $CLASSPATH when starting RMI?");
        }
        //did the caller provide the complete database URL?
        if (gemdbargs != null && !gemdbargs.equals("")) {
            //if so, connect to database
            mysqlcon = DriverManager.getConnection(gemdbargs);
        } else {
            //further reading from config file
            String maxconnections = ConfigReader.getProperty("maxDBConnections");
            if (maxconnections == null) {
                throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " Failed to read the maxDBConnections property.");
            }
            String dbconnectivity = ConfigReader.getProperty("dbConnectivity");
            if (dbconnectivity == null) {
                throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " Failed to read the DBConnectivity property.");
            }
            String subprotocol = ConfigReader.getProperty("subProtocol");
            if (subprotocol == null) {
                throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " Failed to read the SubProtocol property.");
            }
            String host = ConfigReader.getProperty("host");
            if (host == null) {
                throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " Failed to read the Host property.");
            }
            String database = ConfigReader.getProperty("database");
            if (database == null) {
                throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " Failed to read the Database property.");
            }
            String username = ConfigReader.getProperty("username");
            if (username == null) {
                throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " Failed to read the Username property.");
            }
            String password = ConfigReader.getProperty("password");
            if (password == null) {
                throw new Exception("METHOD: TalteLorImpl.getDBConnection():" + " Failed to read the Password property.");
            }

            gemdbargs = dbconnectivity + ":" + subprotocol + "://" + host + "/" + database + "?user=" + username + "&password=" + password;
            System.out.println("Creating connection with database: " + dbconnectivity + ":" + subprotocol + "://" + host + "/" + database + "?user=" + username);
            System.out.println("DriverManager is: " + driver);
            mysqlcon = DriverManager.getConnection(gemdbargs);
        }

        return mysqlcon;
    }

    private static String quoteIdentifier(Connection con, String name) throws SQLException {
        String q = con.getMetaData().getIdentifierQuoteString();
        if (q == null || q.trim().length() == 0) {
            q = "`";
        }
        q = q.trim();
        return q + name.replace(q, q + q) + q;
    }

    private String getEnsemblOrganism(int spec_id) throws Exception {
        Connection con_ens;
        con_ens = getDBConnection("");
        Statement st_ens = con_ens.createStatement();
        //get species name to form the Ensembl table prefix
        String query = "select name from species where spec_id = '" + spec_id + "';";
        System.out.println("Query is: " + query);
        ResultSet rset = st_ens.executeQuery(query);
        String natural_ens_name = "";
        if (rset.first()) {
            StringTokenizer stok = new StringTokenizer(rset.getString("name"));
            //the prefix is the genus' first letter and the species, lower-cased: 'hsapiens'
            natural_ens_name = new StringBuffer().append(stok.nextToken().substring(0, 1)).append(stok.nextToken()).toString().toLowerCase().trim();
        }
        con_ens.close();
        return natural_ens_name;
    }


    /**
     * Binds the service in the RMI registry; the first argument, if given,
     * overrides the registry host.
     */
    public static void main(String[] args) throws Exception {
        try {
            ConfigReader.readConfig(TalteLorImpl.class.getClassLoader(), ConfigReader.RMI_CONF);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("Failed to read the config file! Aborting bind...");
        }

        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
        try {
            System.out.println("[TalteLor] Starting TalteLorImpl...");
            TalteLorImpl talteLorImpl = new TalteLorImpl();
            System.out.println("[TalteLor] Binding... ");
            if (args.length != 0) {
                if (!args[0].equals("")) {
                    TalteLorImpl.rmi_server = args[0];
                }
            }
            String url = "//" + TalteLorImpl.rmi_server + "/TalteLorService";
            Naming.rebind(url, talteLorImpl);
            System.out.println("[TalteLor] " + new Time(System.currentTimeMillis()) + ": TalteLorService bound in registry at " + url + ".");
        } catch (Exception e) {
            System.out.println("[TalteLor] " + new Time(System.currentTimeMillis()) + ": TalteLorService exception " + e.getMessage());
            e.printStackTrace();
        }
    }

}
