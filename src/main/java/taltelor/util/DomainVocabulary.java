package taltelor.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Hashtable;

/**
 * The words of a domain, by word id, as the table of the same name holds
 * them (columns word_id and word).
 */
public class DomainVocabulary {

    private String name;
    private String description;
    private Hashtable words = new Hashtable();

    /**
     * @param name the name of the vocabulary and of its table
     * @param description free text about the vocabulary, empty if none
     */
    public DomainVocabulary(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * Reads the words of the vocabulary's table and closes <code>con</code>.
     */
    public void load(Connection con) throws Exception {
        try {
            ResultSet rs = con.createStatement().executeQuery("select word_id, word from `" + name.replace("`", "``") + "`");
            while (rs.next()) {
                words.put(Integer.valueOf(rs.getInt("word_id")), rs.getString("word"));
            }
        } finally {
            con.close();
        }
    }

    public String getName() {
        return name;
    }

    /**
     * @return the word with <code>id</code>, or null if the vocabulary lacks it
     */
    public String getWordWithID(int id) {
        return (String) words.get(Integer.valueOf(id));
    }
}
