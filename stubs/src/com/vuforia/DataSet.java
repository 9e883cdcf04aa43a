// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): a target data set; load reads the ImageTarget names of its config XML (a .dat archive needs the real engine and fails; an unloaded one cannot be activated).
package com.vuforia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DataSet {
    private final List<Trackable> trackables = new ArrayList<>();
    private String path;
    private boolean active;
    private boolean loaded;

    public boolean load(String path, int storageType) {
        this.path = path;
        trackables.clear();
        loaded = false;
        if (!path.endsWith(".xml")) {
            return false;
        }
        try {
            NodeList targets = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path))
                    .getElementsByTagName("ImageTarget");
            for (int i = 0; i < targets.getLength(); i++) {
                trackables.add(new Trackable(((Element) targets.item(i)).getAttribute("name")));
            }
            loaded = true;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isActive() {
        return active;
    }

    boolean isLoaded() {
        return loaded;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    public int getNumTrackables() {
        return trackables.size();
    }

    public Trackable getTrackable(int index) {
        return trackables.get(index);
    }
}
