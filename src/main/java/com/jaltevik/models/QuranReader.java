/*
 * Loads Quran text from XML assets into shared static NodeLists and searches them. LoadQuran and
 * LoadQuranSearch parse an asset and keep its sura elements in QuranList or QuranSearchList,
 * setting the list to null when reading or parsing fails. They must run before getSura or
 * getSuraSearch read those lists. The search methods walk every sura's aya elements, split each
 * aya's text attribute on single spaces and report hits as AyatSearchList entries. Each entry
 * holds the zero-based sura and aya indexes.
 */
package com.jaltevik.models;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class QuranReader {

    public static int SouraNO = -1;
    /**
     * Last aya list returned by getSura, kept so that a failed lookup returns the previous sura
     * instead of throwing.
     */
    static NodeList Soura_List;
    public static NodeList QuranList;
    public static NodeList QuranSearchList;

    public static NodeList SouraList;
    public static NodeList SouraSearchList;

    public static void LoadQuran(Context context, String FileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(FileName);

            // getElementsByTagName searches the whole document tree, so every sura element is
            // collected at any depth, in document order.
            QuranList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).
                    getElementsByTagName("sura");
        } catch (IOException e) {
            e.printStackTrace();
            QuranList = null;
        } catch (SAXException e) {
            e.printStackTrace();
            QuranList = null;
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            QuranList = null;
        } finally {
            // Runs on success and on failure, so the asset stream is closed either way; a failure
            // while closing is only logged.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static void LoadQuranSearch(Context context, String FileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(FileName);

            QuranSearchList = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).
                    getElementsByTagName("sura");
        } catch (IOException e) {
            e.printStackTrace();
            QuranSearchList = null;
        } catch (SAXException e) {
            e.printStackTrace();
            QuranSearchList = null;
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            QuranSearchList = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Appends a copy of each entry of result to FinalResult and returns that same list, so the
     * caller's list is changed in place.
     */
    public static List<AyatSearchList> MergeResult(List<AyatSearchList> FinalResult, List<AyatSearchList> result) {
        int n = result.size();
        for (int i = 0; i < n; i++) {
            FinalResult.add(new AyatSearchList(result.get(i).Soura
                    , result.get(i).Aya));
        }


        return FinalResult;
    }

    /**
     * Delegates to the array-based SearchQuranAyat, so an aya matches only when the word counts
     * below add up to the number of key words.
     */
    public static List<AyatSearchList> FetchResult(String[] SearchKeyWords,
                                                   NodeList Quran) {


        return SearchQuranAyat(SearchKeyWords, Quran);
    }


    /**
     * Searches the ayat of every sura for the given key words
     *
     * @param SearchKeyWords words to be matched
     * @param Quran          list of sura nodes
     * @return positions (sura, aya) of the matching ayat
     */

    public static List<AyatSearchList> SearchQuranAyat(String[] SearchKeyWords
            , NodeList Quran) {
        List<AyatSearchList> ayatList = new ArrayList<>();
        Element eQuran;
        Element eSoura;
        for (int i = 0; i < Quran.getLength(); i++) {
            eQuran = (Element) Quran.item(i);
            //getSouraListNode
            NodeList SouraList = eQuran.getElementsByTagName("aya");
            int result = 0;

            for (int k = 0; k < SouraList.getLength(); k++) {

                //gets Ayat nodes
                eSoura = (Element) SouraList.item(k);


                // Splitting on one space keeps punctuation attached and turns double spaces into
                // empty words, so a key word must equal a whole token exactly.
                String[] attr = eSoura.getAttribute("text").split(" ");
                List<String> wordList = new ArrayList<>();
                for (String word : attr) {
                    wordList.add(word);

                }
                // The set drops repeated words, so an aya that uses a key word twice counts it
                // once.
                Set<String> set = new HashSet<>(wordList);

                result = 0;
                // For each distinct word, count the key words equal to it and add the counts. With
                // distinct key words the sum reaches SearchKeyWords.length only when every key
                // word appears. Example: key words {a, b} and aya "a b a" give the set {a, b},
                // counts 1 and 1, result 2, a hit; aya "a a" gives 1, no hit. Repeated key words
                // count more than once: {a, a} and aya "a" give 2, a hit.
                for (String s : set) {
                    int count = 0;
                    for (int m = 0; m < SearchKeyWords.length; m++) {

                        if (s.equals(SearchKeyWords[m])) {
                            count++;
                        }
                    }
                    result += count;

                }
                if (result == SearchKeyWords.length) {
                    // An empty key word array makes both result and the length 0; this check keeps
                    // that case from matching every aya.
                    if (result != 0) {
                        // i and k are zero-based positions in the NodeLists, not numbers read from
                        // the XML.
                        ayatList.add(new AyatSearchList(i, k));
                        result=0;

                    }
                }

            }


        }
        return ayatList;
    }

    /**
     * Returns the name attribute of the sura at the given position; for an out-of-range position
     * item returns null and getAttribute then throws.
     */
    public static String QuranSouraName(int postion, NodeList Quran) {
        Element eQuran;
        String SouraName;
        eQuran = (Element) Quran.item(postion);
        //create Source name
        SouraName = eQuran.getAttribute("name");
        return SouraName;
    }

    /**
     * Finds suras whose name contains the key word as a whole space-separated word; a name
     * containing it twice adds its index twice.
     */
    public static List<Integer> SearchQuranSoura(String SearchKeyWord, NodeList Quran) {
        List<Integer> integers = new ArrayList<>();
        Element eQuran;
        String SouraName;
        for (int i = 0; i < Quran.getLength(); i++) {
            eQuran = (Element) Quran.item(i);
            //create Source name
            SouraName = eQuran.getAttribute("name");
            String[] attr = SouraName.split(" ");
            for (String s : attr) {
                if (s.equals(SearchKeyWord)) {
                    integers.add(i);
                }
            }
        }
        return integers;
    }

    /**
     * Single-word variant: each occurrence of the word in an aya adds an entry, so an aya using
     * the word three times appears three times in the result.
     */
    public static List<AyatSearchList> SearchQuranAyat(String SearchKeyWord, NodeList Quran) {
        List<AyatSearchList> ayatList = new ArrayList<>();
        Element eQuran;
        Element eSoura;
        for (int i = 0; i < Quran.getLength(); i++) {
            eQuran = (Element) Quran.item(i);
            //getSouraListNode
            NodeList SouraList = eQuran.getElementsByTagName("aya");
            for (int k = 0; k < SouraList.getLength(); k++) {

                //gets Ayat nodes
                eSoura = (Element) SouraList.item(k);


                String[] attr = eSoura.getAttribute("text").split(" ");
                for (String s : attr) {
                    if (s.equals(SearchKeyWord)) {
                        ayatList.add(new AyatSearchList(i, k));

                    }
                }


            }


        }
        return ayatList;
    }


    /**
     * Reads from QuranSearchList, so LoadQuranSearch must have succeeded first.
     */
    public static NodeList getSuraSearch(int Postion) {

        Element eQuran = (Element) QuranSearchList.item(Postion);
        NodeList Soura = eQuran.getElementsByTagName("aya");

        return Soura;


    }

    /**
     * On a null QuranList or an out-of-range position, the NullPointerException is caught and the
     * previous aya list is returned, which is null if no earlier call succeeded.
     */
    public static NodeList getSura(int Postion) {
        try {


            Element eQuran = (Element) QuranList.item(Postion);
            Soura_List = eQuran.getElementsByTagName("aya");
            return Soura_List;
        } catch (NullPointerException x) {
            return Soura_List;
        }
    }

    public static int getSuraLength(int Postion, NodeList SouraList) {
        int count = SouraList.getLength();
        return count;
    }

    public static String getAya(int AyaPostion, NodeList SouraList) {

        Element eSoura = (Element) SouraList.item(AyaPostion);
        // get text from attribute "text"

        return eSoura.getAttribute("text");

    }

    /**
     * SouraSize must not exceed the list length; item past the end returns null and getAttribute
     * then throws.
     */
    public static List<String> getAyatList(NodeList SouraList, int SouraSize) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < SouraSize; i++) {
            Element eSoura = (Element) SouraList.item(i);
            // get text from attribute "text"
            list.add(eSoura.getAttribute("text"));
        }
        return list;
    }
}
