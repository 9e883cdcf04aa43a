// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): keeps the data sets created and activated on it.
package com.vuforia;

import java.util.ArrayList;
import java.util.List;

public class ObjectTracker extends Tracker {
    private static final int CLASS_TYPE = 1;

    private final List<DataSet> dataSets = new ArrayList<>();
    private final List<DataSet> activeDataSets = new ArrayList<>();

    public static int getClassType() {
        return CLASS_TYPE;
    }

    public DataSet createDataSet() {
        DataSet dataSet = new DataSet();
        dataSets.add(dataSet);
        return dataSet;
    }

    public boolean activateDataSet(DataSet dataSet) {
        if (!dataSets.contains(dataSet) || !dataSet.isLoaded() || dataSet.isActive()) {
            return false;
        }
        dataSet.setActive(true);
        activeDataSets.add(dataSet);
        return true;
    }

    public boolean deactivateDataSet(DataSet dataSet) {
        if (!activeDataSets.remove(dataSet)) {
            return false;
        }
        dataSet.setActive(false);
        return true;
    }

    public boolean destroyDataSet(DataSet dataSet) {
        if (dataSet.isActive()) {
            return false;
        }
        return dataSets.remove(dataSet);
    }

    /** Returns null when there is no active data set at that index. */
    public DataSet getActiveDataSet(int index) {
        return index >= 0 && index < activeDataSets.size() ? activeDataSets.get(index) : null;
    }
}
