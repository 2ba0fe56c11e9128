package taltelor.util;

import java.io.Serializable;

/**
 * The profile of one document or gene: a weight for each word of a domain
 * vocabulary, given by word id and term.
 */
public class DocTermVector implements Serializable {

    private int[] wordIds;
    private String[] terms;
    private double[] values;
    private Entry entry;

    public DocTermVector(int[] wordIds, String[] terms, double[] values) {
        this.wordIds = wordIds;
        this.terms = terms;
        this.values = values;
    }

    /**
     * Scales the values to unit length; a zero vector stays as it is.
     */
    public void normalize() {
        double sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i] * values[i];
        }
        double length = Math.sqrt(sum);
        if (length > 0) {
            for (int i = 0; i < values.length; i++) {
                values[i] = values[i] / length;
            }
        }
    }

    public int[] getWordIds() {
        return wordIds;
    }

    public String[] getTerms() {
        return terms;
    }

    public double[] getValues() {
        return values;
    }

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }
}
