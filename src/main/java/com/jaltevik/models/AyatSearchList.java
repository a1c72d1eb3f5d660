/*
 * Holds one search hit as a sura index and an aya index; the no-argument constructor leaves both
 * at -1.
 */
package com.jaltevik.models;

public class AyatSearchList {
    public int Soura = -1;
    public int Aya = -1;


    public AyatSearchList(int Soura, int Aya) {
        this.Soura = Soura;
        this.Aya = Aya;

    }

    public AyatSearchList(){

    }


}
