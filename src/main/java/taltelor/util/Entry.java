package taltelor.util;

import java.io.Serializable;

/**
 * A gene as the info table describes it: its id, its name, its rifs and a link.
 */
public class Entry implements Serializable {

    private String id;
    private String name;
    private String info;
    private String href;

    public Entry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
