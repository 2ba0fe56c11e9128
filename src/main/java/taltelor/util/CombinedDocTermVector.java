package taltelor.util;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * The profiles found for a set of ids, the ids that had none, and, once
 * finalized, the centroid of the profiles and their total variance.
 */
public class CombinedDocTermVector implements Serializable {

    private Vector vectors = new Vector();
    private Vector notFound = new Vector();
    private DocTermVector centroid;
    private double variance;

    public void addOneVector(DocTermVector dtv) {
        vectors.add(dtv);
    }

    public void addNotFound(String id) {
        notFound.add(id);
    }

    /**
     * Computes the centroid, the mean weight of each word id over the added
     * vectors (a word a vector lacks weighs 0 there), and the total variance,
     * the mean squared distance of the vectors to the centroid.
     */
    public void finalize() {
        TreeMap sums = new TreeMap();
        Hashtable terms = new Hashtable();
        for (Iterator i = vectors.iterator(); i.hasNext();) {
            DocTermVector dtv = (DocTermVector) i.next();
            for (int k = 0; k < dtv.getWordIds().length; k++) {
                Integer id = Integer.valueOf(dtv.getWordIds()[k]);
                Double sum = (Double) sums.get(id);
                sums.put(id, Double.valueOf((sum == null ? 0 : sum.doubleValue()) + dtv.getValues()[k]));
                terms.put(id, dtv.getTerms()[k]);
            }
        }
        int[] wordIds = new int[sums.size()];
        String[] words = new String[sums.size()];
        double[] means = new double[sums.size()];
        Hashtable index = new Hashtable();
        int n = 0;
        for (Iterator i = sums.keySet().iterator(); i.hasNext(); n++) {
            Integer id = (Integer) i.next();
            wordIds[n] = id.intValue();
            words[n] = (String) terms.get(id);
            means[n] = ((Double) sums.get(id)).doubleValue() / vectors.size();
            index.put(id, Integer.valueOf(n));
        }
        centroid = new DocTermVector(wordIds, words, means);

        double total = 0;
        for (Iterator i = vectors.iterator(); i.hasNext();) {
            DocTermVector dtv = (DocTermVector) i.next();
            double[] diff = means.clone();
            for (int k = 0; k < dtv.getWordIds().length; k++) {
                int at = ((Integer) index.get(Integer.valueOf(dtv.getWordIds()[k]))).intValue();
                diff[at] -= dtv.getValues()[k];
            }
            for (int k = 0; k < diff.length; k++) {
                total += diff[k] * diff[k];
            }
        }
        variance = vectors.isEmpty() ? 0 : total / vectors.size();
    }

    public Vector getVectors() {
        return vectors;
    }

    public Vector getNotFound() {
        return notFound;
    }

    public DocTermVector getCentroid() {
        return centroid;
    }

    public double getVariance() {
        return variance;
    }
}
