/*
 * Plain holder with no methods: a version string and seven public two-letter fields, each mapping
 * String keys to lists of strings, which callers fill and read directly.
 */
package pl.fenvitix.safemob.models;

import java.util.ArrayList;
import java.util.Map;

public class SwearDictionary {
    public String version;
    public Map<String, ArrayList<String>> pl;
    public Map<String, ArrayList<String>> en;
    public Map<String, ArrayList<String>> de;
    public Map<String, ArrayList<String>> es;
    public Map<String, ArrayList<String>> sk;
    public Map<String, ArrayList<String>> fr;
    public Map<String, ArrayList<String>> it;
}
