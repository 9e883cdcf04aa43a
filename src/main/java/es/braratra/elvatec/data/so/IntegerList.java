/*
 * Serializable wrapper for a list of integers, kept exactly as passed; serializing it only
 * succeeds if that list instance is serializable too.
 */
package es.braratra.elvatec.data.so;

import java.io.Serializable;
import java.util.List;

public class IntegerList implements Serializable {

    private List<Integer> mBunchOfIntegers;

    public IntegerList(List<Integer> bunchOfIntegers){
        this.mBunchOfIntegers = bunchOfIntegers;
    }

    public List<Integer> getBunchOfIntegers() {
        return mBunchOfIntegers;
    }
}
