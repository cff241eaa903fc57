package com.gallavo.collection;

/**
 * SongDetails is a collection class which is used to store the details of the song
 * It contains songIndex and song desc.
 */
public class SongDetails {
    /**
     * Both values are kept as strings and stay null until their setters are called.
     */
    private String songIndex;
    private String songDesc;


    public String getSongIndex() {
        return songIndex;
    }

    public void setSongIndex(String songIndex) {
        this.songIndex = songIndex;
    }

    public String getSongDesc() {
        return songDesc;
    }

    public void setSongDesc(String songDesc) {
        this.songDesc = songDesc;
    }
}
