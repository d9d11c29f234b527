/*
 * Mutable record of an id, latitiude and longitud, all kept as strings, so callers must parse
 * coordinates themselves.
 */
package com.landezo.model;

public class Track {
    String id,latitiude,longitud;

    /**
     * Leaves all three fields null until the setters or Gson-style reflection fill them.
     */
    public Track() {
    }

    public Track(String id, String latitiude, String longitud) {
        this.id = id;
        this.latitiude = latitiude;
        this.longitud = longitud;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatitiude() {
        return latitiude;
    }

    public void setLatitiude(String latitiude) {
        this.latitiude = latitiude;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }
}
