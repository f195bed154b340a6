/*
 * Builds, on first use, a static table that maps agency key strings to Agency objects and answers
 * two queries against it. Each Agency gets a display name and a RangeList of seven-digit spans,
 * each span paired with an integer. Both public methods reach the table through getAgences, which
 * creates the HashMap and fills it through creeValeurs only while the field is still null; later
 * calls reuse the same map. Keys are the text after the four-character prefix of strings such as
 * "978-2" or "979-10", so callers pass "2" or "10". isEditeurValide accepts a publisher string
 * only when the agency's reported length equals the string's own length, and getLibelleAgence
 * returns the stored name or null.
 */
package be.zenderix.alg2.isbn.outils;

import java.util.HashMap;

public class IsbnUtil {

    /**
     * Shared static table, null until the first getAgences call. Every read in this class goes
     * through getAgences, while creeValeurs writes to the field directly, so the field must
     * already hold an empty map before creeValeurs runs. Keys are exact strings: "600" and "60"
     * are different keys, and only the first is present.
     */
    static private HashMap<String, Agency> map;
    
    /**
     * Lazy accessor. The first call finds map null, allocates it and fills it; every later call
     * skips the block and returns the same, already filled instance. It is private, so the two
     * public queries are the only callers shown here.
     */
    static private HashMap<String, Agency> getAgences(){
        if (map == null){
            // The map is assigned before creeValeurs is called because creeValeurs calls map.put
            // on this field. With the two steps swapped, the first put would hit a null field and
            // throw NullPointerException.
            map = new HashMap<String, Agency>();
            creeValeurs();
        }
        return map;
    }
    
    /**
     * Looks up the agency by its stripped key, asks it for a length for the given publisher
     * string, and compares that with the string's length. For example, with agence "2" and editeur
     * "7654", the result is true only if getLengthEditeur("7654") returns 4. A full prefix such as
     * "978-2" finds no entry, because every key was stored without its prefix, so the result is
     * false.
     */
    public static boolean isEditeurValide(String agence, String editeur) {
        try{
            Agency ag = getAgences().get(agence);
            // Unknown keys return false before any call on the agency. Without this check, a key
            // such as "9969", which creeValeurs never stores, would throw NullPointerException on
            // the next line.
            if (ag == null) return false;
            // The equality test is the whole decision: any reported length other than
            // editeur.length() gives false, including a reported 0 for a non-empty publisher
            // string.
            return (ag.getLengthEditeur(editeur) == editeur.length());
        }catch(IsbnException ex){
            return false;
        }
    }
    
    /**
     * Returns the name given to the Agency constructor, or null when the key is absent. For
     * example, "600" gives "Iran" and "978-600" gives null. Several keys share a name ("611",
     * "616" and "974" all give "Thailand"), so the name cannot be used to recover the key.
     */
    public static String getLibelleAgence(String agence){
        Agency a = getAgences().get(agence);
        if (a != null) return a.getNom();
        return null;
    }
    
    // effectue un travail préalable sur la hashmap
    private static void creeValeurs(){
        // These four locals are reused by every block below. Each block runs the same steps: strip
        // the prefix to get the key, create the Agency, put it in the map, build a fresh RangeList
        // span by span, and attach it. The method assumes map is non-null, which getAgences
        // guarantees.
        Agency agency;
        Range r;
        String key;
        RangeList rl;
        
        // substring(4) drops the first four characters, "978-", so "978-0" becomes the key "0".
        // Writing the full prefix first keeps each block's source string readable while the stored
        // key stays short.
        key = "978-0";
        key = key.substring(4);
        agency = new Agency(key, "English language");
        // The agency is put in the map before its ranges are attached. This works because the map
        // holds a reference to the same object, so the setRl call at the end of the block is seen
        // through the map as well.
        map.put(key, agency);
        // Each block allocates its own RangeList. Reusing one list would make every agency added
        // after it share, and keep adding to, the same spans.
        rl = new RangeList();
        // Span strings are "low-high" with seven digits on each side. In this block the bounds
        // chain without gaps: 1999999 + 1 = 2000000, 6999999 + 1 = 7000000, and so on up to
        // 9999999, so six spans cover 0000000 to 9999999.
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9499999", 6);rl.add(r);
        r = new Range("9500000-9999999", 7);rl.add(r);
        agency.setRl(rl);
        
        // "978-1" yields key "1". It is stored with the same name, "English language", as key "0",
        // so getLibelleAgence returns identical text for both keys.
        key = "978-1";
        key = key.substring(4);
        agency = new Agency(key, "English language");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-3999999", 3);rl.add(r);
        r = new Range("4000000-5499999", 4);rl.add(r);
        // The bounds here are not multiples of 100000: 8697999 + 1 = 8698000 and 9989999 + 1 =
        // 9990000. Span strings therefore need all seven digits and cannot be reduced to a
        // two-digit prefix.
        r = new Range("5500000-8697999", 5);rl.add(r);
        r = new Range("8698000-9989999", 6);rl.add(r);
        r = new Range("9990000-9999999", 7);rl.add(r);
        agency.setRl(rl);
        
        // Key "2". This list has eight spans, and its integers do not rise steadily from one span
        // to the next.
        key = "978-2";
        key = key.substring(4);
        agency = new Agency(key, "French language");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-3499999", 3);rl.add(r);
        // A span with 5 sits between two spans with 3. A value of 3600000 lies in 3500000-3999999
        // (5), while 4100000 lies in 4000000-6999999 (3). The integer therefore cannot be inferred
        // from a span's position and must be stored for each span.
        r = new Range("3500000-3999999", 5);rl.add(r);
        r = new Range("4000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8399999", 4);rl.add(r);
        r = new Range("8400000-8999999", 5);rl.add(r);
        r = new Range("9000000-9499999", 6);rl.add(r);
        r = new Range("9500000-9999999", 7);rl.add(r);
        agency.setRl(rl);
        
        // Key "3" carries fourteen spans, the longest list among the one-digit keys.
        key = "978-3";
        key = key.substring(4);
        agency = new Agency(key, "German language");
        map.put(key, agency);
        rl = new RangeList();
        // The low end is cut finely: 0000000-0299999, 0300000-0339999, 0340000-0369999 and
        // 0370000-0399999 carry 2, 3, 4 and 5, then 0400000-1999999 goes back to 2. For example,
        // 0345000 falls in the span with 4.
        r = new Range("0000000-0299999", 2);rl.add(r);
        r = new Range("0300000-0339999", 3);rl.add(r);
        r = new Range("0340000-0369999", 4);rl.add(r);
        r = new Range("0370000-0399999", 5);rl.add(r);
        r = new Range("0400000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9499999", 6);rl.add(r);
        // 9500000-9539999 (7), 9540000-9699999 (5) and 9700000-9899999 (7) alternate, so values
        // close to each other, such as 9530000 and 9550000, fall under different integers.
        r = new Range("9500000-9539999", 7);rl.add(r);
        r = new Range("9540000-9699999", 5);rl.add(r);
        r = new Range("9700000-9899999", 7);rl.add(r);
        // These two adjacent spans both carry 5 and together cover 9900000-9999999. They are kept
        // as two entries, and each is added to the list separately.
        r = new Range("9900000-9949999", 5);rl.add(r);
        r = new Range("9950000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "4". Its six spans and integers match those of key "0" exactly, yet the block still
        // builds its own RangeList rather than sharing one.
        key = "978-4";
        key = key.substring(4);
        agency = new Agency(key, "Japan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9499999", 6);rl.add(r);
        r = new Range("9500000-9999999", 7);rl.add(r);
        agency.setRl(rl);
        
        // Key "5" has nineteen spans, the most of any agency in this table.
        key = "978-5";
        key = key.substring(4);
        agency = new Agency(key, "Russian Federation and former USSR");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-4209999", 3);rl.add(r);
        // Between 4210000 and 4499999 the integer switches back and forth between 4 and 3. For
        // example, 4305000 lies in 4300000-4309999 (3) and 4315000 lies in 4310000-4399999 (4).
        r = new Range("4210000-4299999", 4);rl.add(r);
        r = new Range("4300000-4309999", 3);rl.add(r);
        r = new Range("4310000-4399999", 4);rl.add(r);
        r = new Range("4400000-4409999", 3);rl.add(r);
        r = new Range("4410000-4499999", 4);rl.add(r);
        r = new Range("4500000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9099999", 6);rl.add(r);
        r = new Range("9100000-9199999", 5);rl.add(r);
        r = new Range("9200000-9299999", 4);rl.add(r);
        r = new Range("9300000-9499999", 5);rl.add(r);
        // 9500000-9500999 holds only 1000 values (9500999 - 9500000 + 1). Likewise,
        // 9900000-9909999 below holds 10000. Both carry 7, while the spans around them carry 4.
        r = new Range("9500000-9500999", 7);rl.add(r);
        r = new Range("9501000-9799999", 4);rl.add(r);
        r = new Range("9800000-9899999", 5);rl.add(r);
        r = new Range("9900000-9909999", 7);rl.add(r);
        r = new Range("9910000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // "978-600".substring(4) gives the three-digit key "600". Key lengths in this table run
        // from one digit ("0") to five ("99967"), and lookups match whole strings only.
        key = "978-600";
        key = key.substring(4);
        agency = new Agency(key, "Iran");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-4999999", 3);rl.add(r);
        r = new Range("5000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "601". The last span, 8500000-9999999, carries 2 and follows a span with 5, so the
        // integers fall back at the top end.
        key = "978-601";
        key = key.substring(4);
        agency = new Agency(key, "Kazakhstan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-7999999", 4);rl.add(r);
        r = new Range("8000000-8499999", 5);rl.add(r);
        r = new Range("8500000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        // Key "602" has four spans whose integers rise from 2 to 5.
        key = "978-602";
        key = key.substring(4);
        agency = new Agency(key, "Indonesia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "603". 0000000-0499999 and 0500000-4999999 both carry 2 and chain without a gap, so
        // the first half of the value space is split into two entries with the same integer.
        key = "978-603";
        key = key.substring(4);
        agency = new Agency(key, "Saudi Arabia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0499999", 2);rl.add(r);
        r = new Range("0500000-4999999", 2);rl.add(r);
        r = new Range("5000000-7999999", 3);rl.add(r);
        r = new Range("8000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "604" starts with 0000000-4999999 paired with 1, so half the value space shares the
        // smallest non-zero integer used here.
        key = "978-604";
        key = key.substring(4);
        agency = new Agency(key, "Vietnam");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9799999", 3);rl.add(r);
        r = new Range("9800000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "605". Its first span, 0000000-0099999, is paired with 0, and its last span goes
        // back to 2 after 5.
        key = "978-605";
        key = key.substring(4);
        agency = new Agency(key, "Turkey");
        map.put(key, agency);
        rl = new RangeList();
        // Integer 0 is stored like any other value. Other lists also contain it, for example those
        // for keys "611", "615", "87", "91", "961", "965", "967", "9927", "9983", "99902",
        // "99913", "99919", "99951", "99966" and "99967".
        r = new Range("0000000-0099999", 0);rl.add(r);
        r = new Range("0100000-0999999", 2);rl.add(r);
        r = new Range("1000000-3999999", 3);rl.add(r);
        r = new Range("4000000-5999999", 4);rl.add(r);
        r = new Range("6000000-8999999", 5);rl.add(r);
        r = new Range("9000000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        // Key "606" starts with a span carrying 1 that covers 0000000-0999999.
        key = "978-606";
        key = key.substring(4);
        agency = new Agency(key, "Romania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-4999999", 2);rl.add(r);
        r = new Range("5000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9199999", 4);rl.add(r);
        r = new Range("9200000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "607" covers the full value space in four spans: 2, 3, 4 and 5, with boundaries at
        // 4000000, 7500000 and 9500000.
        key = "978-607";
        key = key.substring(4);
        agency = new Agency(key, "Mexico");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-7499999", 3);rl.add(r);
        r = new Range("7500000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "608". The final span, 7000000-9999999, carries 1 after spans with 4 and 5, so the
        // largest values are paired with the smallest integer in this list.
        key = "978-608";
        key = key.substring(4);
        agency = new Agency(key, "Macedonia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-1999999", 2);rl.add(r);
        r = new Range("2000000-4499999", 3);rl.add(r);
        r = new Range("4500000-6499999", 4);rl.add(r);
        r = new Range("6500000-6999999", 5);rl.add(r);
        r = new Range("7000000-9999999", 1);rl.add(r);
        agency.setRl(rl);
        
        // Key "609". Its four spans and integers are identical to those of key "614" further down.
        key = "978-609";
        key = key.substring(4);
        agency = new Agency(key, "Lithuania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "611" has a single span, 0000000-9999999, paired with 0, so every seven-digit value
        // maps to the same integer.
        key = "978-611";
        key = key.substring(4);
        agency = new Agency(key, "Thailand");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        // Key "612". 4500000-4999999 carries 5, then 5000000-9999999 returns to 2 for the whole
        // upper half.
        key = "978-612";
        key = key.substring(4);
        agency = new Agency(key, "Peru");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 2);rl.add(r);
        r = new Range("3000000-3999999", 3);rl.add(r);
        r = new Range("4000000-4499999", 4);rl.add(r);
        r = new Range("4500000-4999999", 5);rl.add(r);
        r = new Range("5000000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        // Key "613" also has one span covering everything, paired with 1.
        key = "978-613";
        key = key.substring(4);
        agency = new Agency(key, "Mauritius");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-9999999", 1);rl.add(r);
        agency.setRl(rl);
        
        // Key "614" is stored under the name "Lebanon"; key "9953" further down carries the same
        // name.
        key = "978-614";
        key = key.substring(4);
        agency = new Agency(key, "Lebanon");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "615". The top span, 9000000-9999999, carries 0.
        key = "978-615";
        key = key.substring(4);
        agency = new Agency(key, "Hungary");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-4999999", 3);rl.add(r);
        r = new Range("5000000-7999999", 4);rl.add(r);
        r = new Range("8000000-8999999", 5);rl.add(r);
        r = new Range("9000000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        // Key "616" shares the name "Thailand" with keys "611" and "974", but each has its own
        // span list.
        key = "978-616";
        key = key.substring(4);
        agency = new Agency(key, "Thailand");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "617" begins with one span covering the lower half, 0000000-4999999, paired with 2.
        key = "978-617";
        key = key.substring(4);
        agency = new Agency(key, "Ukraine");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 2);rl.add(r);
        r = new Range("5000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "7" is one digit long. Lookups still need the exact string "7"; a longer string such
        // as "70" finds nothing.
        key = "978-7";
        key = key.substring(4);
        agency = new Agency(key, "China, People's Republic");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-4999999", 3);rl.add(r);
        r = new Range("5000000-7999999", 4);rl.add(r);
        r = new Range("8000000-8999999", 5);rl.add(r);
        r = new Range("9000000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // "978-80" yields the two-digit key "80". There is no key "8" in this table, so a lookup
        // for "8" returns null.
        key = "978-80";
        key = key.substring(4);
        agency = new Agency(key, "Czech Republic and Slovakia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "81". Its five spans match those of key "80" boundary for boundary. It shares the
        // name "India" with key "93".
        key = "978-81";
        key = key.substring(4);
        agency = new Agency(key, "India");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "82". The last span is split at 9900000 into 5 and 6.
        key = "978-82";
        key = key.substring(4);
        agency = new Agency(key, "Norway");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9899999", 5);rl.add(r);
        r = new Range("9900000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "83". 6000000-6999999 carries 5 between a span with 3 and one with 4, so values such
        // as 6500000 and 7500000 fall under 5 and 4 respectively.
        key = "978-83";
        key = key.substring(4);
        agency = new Agency(key, "Poland");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-5999999", 3);rl.add(r);
        r = new Range("6000000-6999999", 5);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "84" has eleven spans. Around 9200000 they are narrow: 9200000-9239999 (6),
        // 9240000-9299999 (5), 9300000-9499999 (6). For example, 9235000 falls under 6 and 9250000
        // under 5.
        key = "978-84";
        key = key.substring(4);
        agency = new Agency(key, "Spain");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1499999", 2);rl.add(r);
        // 1500000-1999999 carries 5, sitting between 0000000-1499999 (2) and 2000000-6999999 (3).
        r = new Range("1500000-1999999", 5);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9199999", 4);rl.add(r);
        r = new Range("9200000-9239999", 6);rl.add(r);
        r = new Range("9240000-9299999", 5);rl.add(r);
        r = new Range("9300000-9499999", 6);rl.add(r);
        r = new Range("9500000-9699999", 5);rl.add(r);
        r = new Range("9700000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "85" has seven spans. 6000000-6999999 is paired with 5, and 9800000-9999999 drops
        // back to 5 after the span with 6.
        key = "978-85";
        key = key.substring(4);
        agency = new Agency(key, "Brazil");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-5999999", 3);rl.add(r);
        r = new Range("6000000-6999999", 5);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9799999", 6);rl.add(r);
        r = new Range("9800000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "86" starts with a wider first span, 0000000-2999999, before moving through 3 to 6.
        key = "978-86";
        key = key.substring(4);
        agency = new Agency(key, "Serbia and Montenegro");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 2);rl.add(r);
        r = new Range("3000000-5999999", 3);rl.add(r);
        r = new Range("6000000-7999999", 4);rl.add(r);
        r = new Range("8000000-8999999", 5);rl.add(r);
        r = new Range("9000000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "87" has nine spans that alternate between positive integers and 0: 3000000-3999999,
        // 6500000-6999999, 8000000-8499999 and 9500000-9699999 all carry 0.
        key = "978-87";
        key = key.substring(4);
        agency = new Agency(key, "Denmark");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 2);rl.add(r);
        r = new Range("3000000-3999999", 0);rl.add(r);
        r = new Range("4000000-6499999", 3);rl.add(r);
        r = new Range("6500000-6999999", 0);rl.add(r);
        r = new Range("7000000-7999999", 4);rl.add(r);
        r = new Range("8000000-8499999", 0);rl.add(r);
        r = new Range("8500000-9499999", 5);rl.add(r);
        r = new Range("9500000-9699999", 0);rl.add(r);
        r = new Range("9700000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "88". The last span goes back to 5 after the span with 6.
        key = "978-88";
        key = key.substring(4);
        agency = new Agency(key, "Italy");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-5999999", 3);rl.add(r);
        r = new Range("6000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9499999", 6);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "89" splits at 2500000, 5500000, 8500000 and 9500000, so its first span is wider
        // than in most two-digit keys.
        key = "978-89";
        key = key.substring(4);
        agency = new Agency(key, "Korea, Republic");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2499999", 2);rl.add(r);
        r = new Range("2500000-5499999", 3);rl.add(r);
        r = new Range("5500000-8499999", 4);rl.add(r);
        r = new Range("8500000-9499999", 5);rl.add(r);
        r = new Range("9500000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "90" has ten spans. Toward the top, 9000000-9099999 (2), 9100000-9399999 (6) and
        // 9400000-9499999 (2) alternate, so 9050000 and 9200000 fall under different integers.
        key = "978-90";
        key = key.substring(4);
        agency = new Agency(key, "Netherlands");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-4999999", 3);rl.add(r);
        r = new Range("5000000-6999999", 4);rl.add(r);
        r = new Range("7000000-7999999", 5);rl.add(r);
        r = new Range("8000000-8499999", 6);rl.add(r);
        r = new Range("8500000-8999999", 4);rl.add(r);
        r = new Range("9000000-9099999", 2);rl.add(r);
        r = new Range("9100000-9399999", 6);rl.add(r);
        r = new Range("9400000-9499999", 2);rl.add(r);
        r = new Range("9500000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "91" starts at 1 and contains three spans with 0 interleaved between 3, 4, 5 and 6.
        key = "978-91";
        key = key.substring(4);
        agency = new Agency(key, "Sweden");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-4999999", 2);rl.add(r);
        r = new Range("5000000-6499999", 3);rl.add(r);
        r = new Range("6500000-6999999", 0);rl.add(r);
        r = new Range("7000000-7999999", 4);rl.add(r);
        r = new Range("8000000-8499999", 0);rl.add(r);
        r = new Range("8500000-9499999", 5);rl.add(r);
        r = new Range("9500000-9699999", 0);rl.add(r);
        r = new Range("9700000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "92". 0000000-5999999 is one span paired with 1 and covers 60 percent of the values.
        key = "978-92";
        key = key.substring(4);
        agency = new Agency(key, "International NGO Publishers and EC Organizations");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 1);rl.add(r);
        r = new Range("6000000-7999999", 2);rl.add(r);
        r = new Range("8000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9899999", 5);rl.add(r);
        r = new Range("9900000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "93" reuses the name "India" from key "81" with a different split: 0000000-0999999
        // (2) and 1000000-4999999 (3).
        key = "978-93";
        key = key.substring(4);
        agency = new Agency(key, "India");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-4999999", 3);rl.add(r);
        r = new Range("5000000-7999999", 4);rl.add(r);
        r = new Range("8000000-9499999", 5);rl.add(r);
        r = new Range("9500000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
        // Key "94" has only three spans, and its first, 0000000-5999999, carries 3.
        key = "978-94";
        key = key.substring(4);
        agency = new Agency(key, "Netherlands");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 3);rl.add(r);
        r = new Range("6000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // "978-950" starts the run of three-digit keys "950" to "989". "950" begins with
        // 0000000-4999999 carrying 2.
        key = "978-950";
        key = key.substring(4);
        agency = new Agency(key, "Argentina");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 2);rl.add(r);
        r = new Range("5000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9899999", 4);rl.add(r);
        r = new Range("9900000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "951" covers 1 to 5 across five spans. Its third span ends at 8899999 rather than
        // 7999999.
        key = "978-951";
        key = key.substring(4);
        agency = new Agency(key, "Finland");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-5499999", 2);rl.add(r);
        r = new Range("5500000-8899999", 3);rl.add(r);
        r = new Range("8900000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "952" has ten spans. After 7000000-7999999 (4), the wide span 8000000-9499999 goes
        // back to 2.
        key = "978-952";
        key = key.substring(4);
        agency = new Agency(key, "Finland");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-4999999", 3);rl.add(r);
        r = new Range("5000000-5999999", 4);rl.add(r);
        r = new Range("6000000-6599999", 2);rl.add(r);
        r = new Range("6600000-6699999", 4);rl.add(r);
        r = new Range("6700000-6999999", 5);rl.add(r);
        r = new Range("7000000-7999999", 4);rl.add(r);
        r = new Range("8000000-9499999", 2);rl.add(r);
        r = new Range("9500000-9899999", 4);rl.add(r);
        r = new Range("9900000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "953". 5500000-5999999 carries 5, then 6000000-9499999 carries 4, so the integer
        // drops as the values rise.
        key = "978-953";
        key = key.substring(4);
        agency = new Agency(key, "Croatia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-1499999", 2);rl.add(r);
        r = new Range("1500000-5499999", 3);rl.add(r);
        r = new Range("5500000-5999999", 5);rl.add(r);
        r = new Range("6000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "954". The narrow span 2900000-2999999 carries 4 inside a region of 2 and 3, and the
        // last span goes back to 4 after 5.
        key = "978-954";
        key = key.substring(4);
        agency = new Agency(key, "Bulgaria");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2899999", 2);rl.add(r);
        r = new Range("2900000-2999999", 4);rl.add(r);
        r = new Range("3000000-7999999", 3);rl.add(r);
        r = new Range("8000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9299999", 5);rl.add(r);
        r = new Range("9300000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "955" starts with 4 on 0000000-1999999, then 2, so the smallest values are not
        // paired with the smallest integer.
        key = "978-955";
        key = key.substring(4);
        agency = new Agency(key, "Sri Lanka");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 4);rl.add(r);
        r = new Range("2000000-4999999", 2);rl.add(r);
        r = new Range("5000000-5499999", 5);rl.add(r);
        r = new Range("5500000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "956" needs only three spans, the last covering 7000000-9999999 with 4.
        key = "978-956";
        key = key.substring(4);
        agency = new Agency(key, "Chile");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "957" has ten spans that switch often: 2, 4, 2, 4, 2, 5, 2 up to 4399999. For
        // example, 0400000 falls under 4, 0600000 under 2 and 2900000 under 5.
        key = "978-957";
        key = key.substring(4);
        agency = new Agency(key, "Taiwan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0299999", 2);rl.add(r);
        r = new Range("0300000-0499999", 4);rl.add(r);
        r = new Range("0500000-1999999", 2);rl.add(r);
        r = new Range("2000000-2099999", 4);rl.add(r);
        r = new Range("2100000-2799999", 2);rl.add(r);
        r = new Range("2800000-3099999", 5);rl.add(r);
        r = new Range("3100000-4399999", 2);rl.add(r);
        r = new Range("4400000-8199999", 3);rl.add(r);
        r = new Range("8200000-9699999", 4);rl.add(r);
        r = new Range("9700000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "958". 5700000-5999999 carries 5 between a span with 2 and one with 3.
        key = "978-958";
        key = key.substring(4);
        agency = new Agency(key, "Colombia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5699999", 2);rl.add(r);
        r = new Range("5700000-5999999", 5);rl.add(r);
        r = new Range("6000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "959". Its last span is the wider 8500000-9999999 with 5.
        key = "978-959";
        key = key.substring(4);
        agency = new Agency(key, "Cuba");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "960" has nine spans. 6600000-6899999 (4) is followed by 6900000-6999999 (3), and
        // 9300000-9399999 drops to 2.
        key = "978-960";
        key = key.substring(4);
        agency = new Agency(key, "Greece");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6599999", 3);rl.add(r);
        r = new Range("6600000-6899999", 4);rl.add(r);
        r = new Range("6900000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-9299999", 5);rl.add(r);
        r = new Range("9300000-9399999", 2);rl.add(r);
        r = new Range("9400000-9799999", 4);rl.add(r);
        r = new Range("9800000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "961". The top span, 9500000-9999999, carries 0.
        key = "978-961";
        key = key.substring(4);
        agency = new Agency(key, "Slovenia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-5999999", 3);rl.add(r);
        r = new Range("6000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9499999", 5);rl.add(r);
        r = new Range("9500000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        // Key "962". The last span, 9000000-9999999, carries 3, lower than the spans before it.
        key = "978-962";
        key = key.substring(4);
        agency = new Agency(key, "Hong Kong, China");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8699999", 5);rl.add(r);
        r = new Range("8700000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "963" shares the name "Hungary" with key "615". Its last span goes back to 4 after
        // the span with 5.
        key = "978-963";
        key = key.substring(4);
        agency = new Agency(key, "Hungary");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "964" has eight spans, with 3 and 4 appearing twice each. For example, 2700000 falls
        // under 4, 4000000 under 3 and 9800000 under 3.
        key = "978-964";
        key = key.substring(4);
        agency = new Agency(key, "Iran");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1499999", 2);rl.add(r);
        r = new Range("1500000-2499999", 3);rl.add(r);
        r = new Range("2500000-2999999", 4);rl.add(r);
        r = new Range("3000000-5499999", 3);rl.add(r);
        r = new Range("5500000-8999999", 4);rl.add(r);
        r = new Range("9000000-9699999", 5);rl.add(r);
        r = new Range("9700000-9899999", 3);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "965" has two spans with 0: 6000000-6999999 and 8000000-8999999.
        key = "978-965";
        key = key.substring(4);
        agency = new Agency(key, "Israel");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-5999999", 3);rl.add(r);
        r = new Range("6000000-6999999", 0);rl.add(r);
        r = new Range("7000000-7999999", 4);rl.add(r);
        r = new Range("8000000-8999999", 0);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "966". 1500000-1699999 (4), 1700000-1999999 (3) and 2000000-2999999 (4) alternate in
        // the low range.
        key = "978-966";
        key = key.substring(4);
        agency = new Agency(key, "Ukraine");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1499999", 2);rl.add(r);
        r = new Range("1500000-1699999", 4);rl.add(r);
        r = new Range("1700000-1999999", 3);rl.add(r);
        r = new Range("2000000-2999999", 4);rl.add(r);
        r = new Range("3000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "967" has ten spans. 2000000-2999999 carries 0, and 6000000-8999999 goes back to 2
        // after spans with 3 and 4.
        key = "978-967";
        key = key.substring(4);
        agency = new Agency(key, "Malaysia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0099999", 2);rl.add(r);
        r = new Range("0100000-0999999", 4);rl.add(r);
        r = new Range("1000000-1999999", 5);rl.add(r);
        r = new Range("2000000-2999999", 0);rl.add(r);
        r = new Range("3000000-4999999", 3);rl.add(r);
        r = new Range("5000000-5999999", 4);rl.add(r);
        r = new Range("6000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9899999", 3);rl.add(r);
        r = new Range("9900000-9989999", 4);rl.add(r);
        r = new Range("9990000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "968". The first span starts at 0100000, so values 0000000 to 0099999 lie in no span
        // of this list.
        key = "978-968";
        key = key.substring(4);
        agency = new Agency(key, "Mexico");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0100000-3999999", 2);rl.add(r);
        r = new Range("4000000-4999999", 3);rl.add(r);
        r = new Range("5000000-7999999", 4);rl.add(r);
        r = new Range("8000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-969";
        key = key.substring(4);
        agency = new Agency(key, "Pakistan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-3999999", 2);rl.add(r);
        r = new Range("4000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "970" also starts at 0100000. Its spans rise to 5 at 9100000-9699999 and fall back
        // to 4 for the last 300000 values.
        key = "978-970";
        key = key.substring(4);
        agency = new Agency(key, "Mexico");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0100000-5999999", 2);rl.add(r);
        r = new Range("6000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9099999", 4);rl.add(r);
        r = new Range("9100000-9699999", 5);rl.add(r);
        r = new Range("9700000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "971". The first span, 0000000-0159999, carries 3, and 0600000-0999999 and
        // 1000000-4999999 both carry 2, meeting at 1000000.
        key = "978-971";
        key = key.substring(4);
        agency = new Agency(key, "Philippines");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0159999", 3);rl.add(r);
        r = new Range("0160000-0199999", 4);rl.add(r);
        r = new Range("0200000-0299999", 2);rl.add(r);
        r = new Range("0300000-0599999", 4);rl.add(r);
        r = new Range("0600000-0999999", 2);rl.add(r);
        r = new Range("1000000-4999999", 2);rl.add(r);
        r = new Range("5000000-8499999", 3);rl.add(r);
        r = new Range("8500000-9099999", 4);rl.add(r);
        r = new Range("9100000-9899999", 5);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "972". Its five spans are identical to those of key "989", which carries the same
        // name.
        key = "978-972";
        key = key.substring(4);
        agency = new Agency(key, "Portugal");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-5499999", 2);rl.add(r);
        r = new Range("5500000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "973" has nine spans. 1000000-1699999 (3) and 1700000-1999999 (4) come before the
        // return to 2 at 2000000.
        key = "978-973";
        key = key.substring(4);
        agency = new Agency(key, "Romania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-1699999", 3);rl.add(r);
        r = new Range("1700000-1999999", 4);rl.add(r);
        r = new Range("2000000-5499999", 2);rl.add(r);
        r = new Range("5500000-7599999", 3);rl.add(r);
        r = new Range("7600000-8499999", 4);rl.add(r);
        r = new Range("8500000-8899999", 5);rl.add(r);
        r = new Range("8900000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "974". 8500000-8999999 and 9000000-9499999 both carry 5 and chain without a gap, and
        // the last span drops to 4.
        key = "978-974";
        key = key.substring(4);
        agency = new Agency(key, "Thailand");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 4);rl.add(r);
        r = new Range("8500000-8999999", 5);rl.add(r);
        r = new Range("9000000-9499999", 5);rl.add(r);
        r = new Range("9500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "975". Its first span, 0000000-0199999, carries 5, the highest integer in this list,
        // and the last span, 9900000-9999999, carries 3.
        key = "978-975";
        key = key.substring(4);
        agency = new Agency(key, "Turkey");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0199999", 5);rl.add(r);
        r = new Range("0200000-2499999", 2);rl.add(r);
        r = new Range("2500000-5999999", 3);rl.add(r);
        r = new Range("6000000-9199999", 4);rl.add(r);
        r = new Range("9200000-9899999", 5);rl.add(r);
        r = new Range("9900000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "976" carries 1 on its first span, 0000000-3999999, then rises to 5.
        key = "978-976";
        key = key.substring(4);
        agency = new Agency(key, "Caribbean Community");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-5999999", 2);rl.add(r);
        r = new Range("6000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "977". The last span, 7000000-9999999, goes back to 3 after the span with 4.
        key = "978-977";
        key = key.substring(4);
        agency = new Agency(key, "Egypt");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-4999999", 3);rl.add(r);
        r = new Range("5000000-6999999", 4);rl.add(r);
        r = new Range("7000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "978" (from "978-978") pairs its spans symmetrically: 3, 4, 5, 4, 3 from the lowest
        // to the highest values.
        key = "978-978";
        key = key.substring(4);
        agency = new Agency(key, "Nigeria");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 3);rl.add(r);
        r = new Range("2000000-2999999", 4);rl.add(r);
        r = new Range("3000000-7999999", 5);rl.add(r);
        r = new Range("8000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "979" has eight spans. 2000000-2999999 carries 2 between spans with 5 and 4.
        key = "978-979";
        key = key.substring(4);
        agency = new Agency(key, "Indonesia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 3);rl.add(r);
        r = new Range("1000000-1499999", 4);rl.add(r);
        r = new Range("1500000-1999999", 5);rl.add(r);
        r = new Range("2000000-2999999", 2);rl.add(r);
        r = new Range("3000000-3999999", 4);rl.add(r);
        r = new Range("4000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "980" needs three spans, the last covering 6000000-9999999 with 4.
        key = "978-980";
        key = key.substring(4);
        agency = new Agency(key, "Venezuela");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-5999999", 3);rl.add(r);
        r = new Range("6000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "981". The last span, 2900000-9999999, carries 4 and covers 7100000 values.
        key = "978-981";
        key = key.substring(4);
        agency = new Agency(key, "Singapore");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1199999", 2);rl.add(r);
        r = new Range("1200000-1999999", 4);rl.add(r);
        r = new Range("2000000-2899999", 3);rl.add(r);
        r = new Range("2900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "982". 7000000-8999999 goes back to 2 after the span with 3.
        key = "978-982";
        key = key.substring(4);
        agency = new Agency(key, "South Pacific");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9799999", 4);rl.add(r);
        r = new Range("9800000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "983". 4500000-4999999 and 5000000-7999999 both carry 2 and meet at 5000000, after a
        // span with 5.
        key = "978-983";
        key = key.substring(4);
        agency = new Agency(key, "Malaysia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0199999", 2);rl.add(r);
        r = new Range("0200000-1999999", 3);rl.add(r);
        r = new Range("2000000-3999999", 4);rl.add(r);
        r = new Range("4000000-4499999", 5);rl.add(r);
        r = new Range("4500000-4999999", 2);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9899999", 4);rl.add(r);
        r = new Range("9900000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "984" rises 2, 3, 4, 5 across four spans.
        key = "978-984";
        key = key.substring(4);
        agency = new Agency(key, "Bangladesh");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-7999999", 3);rl.add(r);
        r = new Range("8000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "985" has the same split points as key "984" (4000000, 6000000, 9000000) apart from
        // its second boundary.
        key = "978-985";
        key = key.substring(4);
        agency = new Agency(key, "Belarus");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-5999999", 3);rl.add(r);
        r = new Range("6000000-8999999", 4);rl.add(r);
        r = new Range("9000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "986" ends with the wide span 8000000-9999999 paired with 5.
        key = "978-986";
        key = key.substring(4);
        agency = new Agency(key, "Taiwan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1199999", 2);rl.add(r);
        r = new Range("1200000-5599999", 3);rl.add(r);
        r = new Range("5600000-7999999", 4);rl.add(r);
        r = new Range("8000000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "987". 1000000-1999999 (4) and 2000000-2999999 (5) come before a return to 2 at
        // 3000000.
        key = "978-987";
        key = key.substring(4);
        agency = new Agency(key, "Argentina");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-1999999", 4);rl.add(r);
        r = new Range("2000000-2999999", 5);rl.add(r);
        r = new Range("3000000-4999999", 2);rl.add(r);
        r = new Range("5000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "988". 1700000-1999999 carries 5 between two spans with lower integers.
        key = "978-988";
        key = key.substring(4);
        agency = new Agency(key, "Hong Kong, China");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1699999", 2);rl.add(r);
        r = new Range("1700000-1999999", 5);rl.add(r);
        r = new Range("2000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9699999", 4);rl.add(r);
        r = new Range("9700000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // Key "989" repeats the spans of key "972".
        key = "978-989";
        key = key.substring(4);
        agency = new Agency(key, "Portugal");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-5499999", 2);rl.add(r);
        r = new Range("5500000-7999999", 3);rl.add(r);
        r = new Range("8000000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 5);rl.add(r);
        agency.setRl(rl);
        
        // "978-9927".substring(4) gives "9927", starting the four-digit keys. In this list
        // 5000000-9999999 carries 0.
        key = "978-9927";
        key = key.substring(4);
        agency = new Agency(key, "Qatar");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-3999999", 3);rl.add(r);
        r = new Range("4000000-4999999", 4);rl.add(r);
        r = new Range("5000000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        // Key "9928" has the same four spans and integers as key "9927".
        key = "978-9928";
        key = key.substring(4);
        agency = new Agency(key, "Albania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-3999999", 3);rl.add(r);
        r = new Range("4000000-4999999", 4);rl.add(r);
        r = new Range("5000000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        // Key "9929" starts with 1 on 0000000-3999999.
        key = "978-9929";
        key = key.substring(4);
        agency = new Agency(key, "Guatemala");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-5499999", 2);rl.add(r);
        r = new Range("5500000-7999999", 3);rl.add(r);
        r = new Range("8000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9930" matches key "9968" span for span.
        key = "978-9930";
        key = key.substring(4);
        agency = new Agency(key, "Costa Rica");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 2);rl.add(r);
        r = new Range("5000000-9399999", 3);rl.add(r);
        r = new Range("9400000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9931";
        key = key.substring(4);
        agency = new Agency(key, "Algeria");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 2);rl.add(r);
        r = new Range("3000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9932";
        key = key.substring(4);
        agency = new Agency(key, "Lao People's Democratic Republic");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8499999", 3);rl.add(r);
        r = new Range("8500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9933" covers 1 to 4 with boundaries at 1000000, 4000000 and 9000000. Keys "9935",
        // "9941", "9949" and "9956" use the same boundaries and integers.
        key = "978-9933";
        key = key.substring(4);
        agency = new Agency(key, "Syria");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9934";
        key = key.substring(4);
        agency = new Agency(key, "Latvia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-4999999", 2);rl.add(r);
        r = new Range("5000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9935" and key "9979" both carry the name "Iceland" but have different span lists.
        key = "978-9935";
        key = key.substring(4);
        agency = new Agency(key, "Iceland");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9936";
        key = key.substring(4);
        agency = new Agency(key, "Afghanistan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-3999999", 2);rl.add(r);
        r = new Range("4000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9937";
        key = key.substring(4);
        agency = new Agency(key, "Nepal");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-4999999", 2);rl.add(r);
        r = new Range("5000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9938";
        key = key.substring(4);
        agency = new Agency(key, "Tunisia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9499999", 3);rl.add(r);
        r = new Range("9500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9939";
        key = key.substring(4);
        agency = new Agency(key, "Armenia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9940";
        key = key.substring(4);
        agency = new Agency(key, "Montenegro");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-4999999", 2);rl.add(r);
        r = new Range("5000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9941";
        key = key.substring(4);
        agency = new Agency(key, "Georgia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9942". 0000000-8999999 is one span with 2, then 9000000-9849999 (3) and
        // 9850000-9999999 (4).
        key = "978-9942";
        key = key.substring(4);
        agency = new Agency(key, "Ecuador");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9849999", 3);rl.add(r);
        r = new Range("9850000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9943";
        key = key.substring(4);
        agency = new Agency(key, "Uzbekistan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 2);rl.add(r);
        r = new Range("3000000-3999999", 3);rl.add(r);
        r = new Range("4000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9944" has seven spans whose integers go 4, 3, 4, 2, 3, 2, 3, so no range of values
        // shares a single trend.
        key = "978-9944";
        key = key.substring(4);
        agency = new Agency(key, "Turkey");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 4);rl.add(r);
        r = new Range("1000000-4999999", 3);rl.add(r);
        r = new Range("5000000-5999999", 4);rl.add(r);
        r = new Range("6000000-6999999", 2);rl.add(r);
        r = new Range("7000000-7999999", 3);rl.add(r);
        r = new Range("8000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "9945" has seven spans. 5700000-5799999 carries 2 between two spans with 3; for
        // example, 5750000 falls under 2 and 5850000 under 3.
        key = "978-9945";
        key = key.substring(4);
        agency = new Agency(key, "Dominican Republic");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0099999", 2);rl.add(r);
        r = new Range("0100000-0799999", 3);rl.add(r);
        r = new Range("0800000-3999999", 2);rl.add(r);
        r = new Range("4000000-5699999", 3);rl.add(r);
        r = new Range("5700000-5799999", 2);rl.add(r);
        r = new Range("5800000-8499999", 3);rl.add(r);
        r = new Range("8500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9946";
        key = key.substring(4);
        agency = new Agency(key, "Korea, P.D.R.");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9947";
        key = key.substring(4);
        agency = new Agency(key, "Algeria");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9948";
        key = key.substring(4);
        agency = new Agency(key, "United Arab Emirates");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8499999", 3);rl.add(r);
        r = new Range("8500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9949";
        key = key.substring(4);
        agency = new Agency(key, "Estonia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9950";
        key = key.substring(4);
        agency = new Agency(key, "Palestine");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 2);rl.add(r);
        r = new Range("3000000-8499999", 3);rl.add(r);
        r = new Range("8500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9951";
        key = key.substring(4);
        agency = new Agency(key, "Kosova");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8499999", 3);rl.add(r);
        r = new Range("8500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9952";
        key = key.substring(4);
        agency = new Agency(key, "Azerbaijan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-3999999", 2);rl.add(r);
        r = new Range("4000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9953". 6000000-8999999 carries 2 after a span with 3, then the last span rises to
        // 4.
        key = "978-9953";
        key = key.substring(4);
        agency = new Agency(key, "Lebanon");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-3999999", 2);rl.add(r);
        r = new Range("4000000-5999999", 3);rl.add(r);
        r = new Range("6000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9954";
        key = key.substring(4);
        agency = new Agency(key, "Morocco");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-3999999", 2);rl.add(r);
        r = new Range("4000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9955";
        key = key.substring(4);
        agency = new Agency(key, "Lithuania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-9299999", 3);rl.add(r);
        r = new Range("9300000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9956";
        key = key.substring(4);
        agency = new Agency(key, "Cameroon");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9957". 8500000-8799999 carries 4 between spans with 2 on each side.
        key = "978-9957";
        key = key.substring(4);
        agency = new Agency(key, "Jordan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8499999", 2);rl.add(r);
        r = new Range("8500000-8799999", 4);rl.add(r);
        r = new Range("8800000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9958";
        key = key.substring(4);
        agency = new Agency(key, "Bosnia and Herzegovina");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-4999999", 2);rl.add(r);
        r = new Range("5000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9959";
        key = key.substring(4);
        agency = new Agency(key, "Libya");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9499999", 3);rl.add(r);
        r = new Range("9500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9960";
        key = key.substring(4);
        agency = new Agency(key, "Saudi Arabia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 2);rl.add(r);
        r = new Range("6000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9961";
        key = key.substring(4);
        agency = new Agency(key, "Algeria");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-6999999", 2);rl.add(r);
        r = new Range("7000000-9499999", 3);rl.add(r);
        r = new Range("9500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9962". The narrow span 5500000-5599999 carries 4 inside a region of 2.
        key = "978-9962";
        key = key.substring(4);
        agency = new Agency(key, "Panama");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5499999", 2);rl.add(r);
        r = new Range("5500000-5599999", 4);rl.add(r);
        r = new Range("5600000-5999999", 2);rl.add(r);
        r = new Range("6000000-8499999", 3);rl.add(r);
        r = new Range("8500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9963". 7350000-7499999 and 7500000-9999999 both carry 4 and meet at 7500000.
        key = "978-9963";
        key = key.substring(4);
        agency = new Agency(key, "Cyprus");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5499999", 2);rl.add(r);
        r = new Range("5500000-7349999", 3);rl.add(r);
        r = new Range("7350000-7499999", 4);rl.add(r);
        r = new Range("7500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9964";
        key = key.substring(4);
        agency = new Agency(key, "Ghana");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-6999999", 1);rl.add(r);
        r = new Range("7000000-9499999", 2);rl.add(r);
        r = new Range("9500000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9965";
        key = key.substring(4);
        agency = new Agency(key, "Kazakhstan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9966" starts with 3 on 0000000-1499999, and 7000000-7499999 carries 4 between spans
        // with 2 and 3.
        key = "978-9966";
        key = key.substring(4);
        agency = new Agency(key, "Kenya");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1499999", 3);rl.add(r);
        r = new Range("1500000-1999999", 4);rl.add(r);
        r = new Range("2000000-6999999", 2);rl.add(r);
        r = new Range("7000000-7499999", 4);rl.add(r);
        r = new Range("7500000-9599999", 3);rl.add(r);
        r = new Range("9600000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9967";
        key = key.substring(4);
        agency = new Agency(key, "Kyrgyz Republic");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9968";
        key = key.substring(4);
        agency = new Agency(key, "Costa Rica");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 2);rl.add(r);
        r = new Range("5000000-9399999", 3);rl.add(r);
        r = new Range("9400000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9970" follows key "9968". There is no block for "9969", so a lookup for it returns
        // null, isEditeurValide returns false and getLibelleAgence returns null.
        key = "978-9970";
        key = key.substring(4);
        agency = new Agency(key, "Uganda");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9971";
        key = key.substring(4);
        agency = new Agency(key, "Singapore");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 1);rl.add(r);
        r = new Range("6000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9899999", 3);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9972". 1000000-1999999 carries 1 right after a span with 2, and 2000000-2999999 is
        // split at 2500000 into 3 and 4.
        key = "978-9972";
        key = key.substring(4);
        agency = new Agency(key, "Peru");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-1999999", 1);rl.add(r);
        r = new Range("2000000-2499999", 3);rl.add(r);
        r = new Range("2500000-2999999", 4);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9973". Its first tenth of the value space is split into 2, 3 and 4 before
        // 1000000-6999999 goes back to 2.
        key = "978-9973";
        key = key.substring(4);
        agency = new Agency(key, "Tunisia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0599999", 2);rl.add(r);
        r = new Range("0600000-0899999", 3);rl.add(r);
        r = new Range("0900000-0999999", 4);rl.add(r);
        r = new Range("1000000-6999999", 2);rl.add(r);
        r = new Range("7000000-9699999", 3);rl.add(r);
        r = new Range("9700000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9974";
        key = key.substring(4);
        agency = new Agency(key, "Uruguay");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5499999", 2);rl.add(r);
        r = new Range("5500000-7499999", 3);rl.add(r);
        r = new Range("7500000-9499999", 4);rl.add(r);
        r = new Range("9500000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        // Key "9975". 4500000-8999999 carries 2 after spans with 3 and 4.
        key = "978-9975";
        key = key.substring(4);
        agency = new Agency(key, "Moldova");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-3999999", 3);rl.add(r);
        r = new Range("4000000-4499999", 4);rl.add(r);
        r = new Range("4500000-8999999", 2);rl.add(r);
        r = new Range("9000000-9499999", 3);rl.add(r);
        r = new Range("9500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9976";
        key = key.substring(4);
        agency = new Agency(key, "Tanzania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 1);rl.add(r);
        r = new Range("6000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9899999", 3);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9977";
        key = key.substring(4);
        agency = new Agency(key, "Costa Rica");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9899999", 3);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9978". 4000000-9499999 goes back to 2 after 3000000-3999999 (3).
        key = "978-9978";
        key = key.substring(4);
        agency = new Agency(key, "Ecuador");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 2);rl.add(r);
        r = new Range("3000000-3999999", 3);rl.add(r);
        r = new Range("4000000-9499999", 2);rl.add(r);
        r = new Range("9500000-9899999", 3);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9979". 6500000-6599999 carries 3 between two spans with 2.
        key = "978-9979";
        key = key.substring(4);
        agency = new Agency(key, "Iceland");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-6499999", 2);rl.add(r);
        r = new Range("6500000-6599999", 3);rl.add(r);
        r = new Range("6600000-7599999", 2);rl.add(r);
        r = new Range("7600000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9980";
        key = key.substring(4);
        agency = new Agency(key, "Papua New Guinea");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9899999", 3);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9981". 1000000-1599999 (3) and 1600000-1999999 (4) come before 2000000-7999999 goes
        // back to 2.
        key = "978-9981";
        key = key.substring(4);
        agency = new Agency(key, "Morocco");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 2);rl.add(r);
        r = new Range("1000000-1599999", 3);rl.add(r);
        r = new Range("1600000-1999999", 4);rl.add(r);
        r = new Range("2000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9499999", 3);rl.add(r);
        r = new Range("9500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9982";
        key = key.substring(4);
        agency = new Agency(key, "Zambia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9899999", 3);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9983". The wide first span, 0000000-7999999, carries 0.
        key = "978-9983";
        key = key.substring(4);
        agency = new Agency(key, "Gambia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-7999999", 0);rl.add(r);
        r = new Range("8000000-9499999", 2);rl.add(r);
        r = new Range("9500000-9899999", 3);rl.add(r);
        r = new Range("9900000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9984";
        key = key.substring(4);
        agency = new Agency(key, "Latvia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 2);rl.add(r);
        r = new Range("5000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9985";
        key = key.substring(4);
        agency = new Agency(key, "Estonia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9986" pairs its spans 2, 3, 4, 3, 2, so the top span, 9700000-9999999, carries the
        // same integer as the bottom one.
        key = "978-9986";
        key = key.substring(4);
        agency = new Agency(key, "Lithuania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9399999", 4);rl.add(r);
        r = new Range("9400000-9699999", 3);rl.add(r);
        r = new Range("9700000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9987";
        key = key.substring(4);
        agency = new Agency(key, "Tanzania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 2);rl.add(r);
        r = new Range("4000000-8799999", 3);rl.add(r);
        r = new Range("8800000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        key = "978-9988";
        key = key.substring(4);
        agency = new Agency(key, "Ghana");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5499999", 2);rl.add(r);
        r = new Range("5500000-7499999", 3);rl.add(r);
        r = new Range("7500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // Key "9989". 1000000-1999999 (3) and 2000000-2999999 (4) sit below 3000000-5999999, which
        // drops to 2.
        key = "978-9989";
        key = key.substring(4);
        agency = new Agency(key, "Macedonia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-1999999", 3);rl.add(r);
        r = new Range("2000000-2999999", 4);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9499999", 3);rl.add(r);
        r = new Range("9500000-9999999", 4);rl.add(r);
        agency.setRl(rl);
        
        // "978-99901".substring(4) gives "99901", starting the five-digit keys. Its spans carry 2,
        // 3, 2.
        key = "978-99901";
        key = key.substring(4);
        agency = new Agency(key, "Bahrain");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 2);rl.add(r);
        r = new Range("5000000-7999999", 3);rl.add(r);
        r = new Range("8000000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        // Key "99902" has a single span covering every value, paired with 0.
        key = "978-99902";
        key = key.substring(4);
        agency = new Agency(key, "Gabon");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        // Key "99903". Its three spans, with 1, 2 and 3, are identical to those of key "99949".
        key = "978-99903";
        key = key.substring(4);
        agency = new Agency(key, "Mauritius");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99904";
        key = key.substring(4);
        agency = new Agency(key, "Netherlands Antilles and Aruba");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 1);rl.add(r);
        r = new Range("6000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99905";
        key = key.substring(4);
        agency = new Agency(key, "Bolivia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99906". 7000000-8999999 and 9000000-9499999 both carry 2 and meet at 9000000.
        key = "978-99906";
        key = key.substring(4);
        agency = new Agency(key, "Kuwait");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9499999", 2);rl.add(r);
        r = new Range("9500000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99908" follows "99906". No block uses "99907", so that key is absent from the map.
        key = "978-99908";
        key = key.substring(4);
        agency = new Agency(key, "Malawi");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99909";
        key = key.substring(4);
        agency = new Agency(key, "Malta");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-9499999", 2);rl.add(r);
        r = new Range("9500000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99910";
        key = key.substring(4);
        agency = new Agency(key, "Sierra Leone");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99911";
        key = key.substring(4);
        agency = new Agency(key, "Lesotho");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99912". 4000000-5999999 carries 3, then 6000000-8999999 drops to 2 before going
        // back to 3.
        key = "978-99912";
        key = key.substring(4);
        agency = new Agency(key, "Botswana");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-5999999", 3);rl.add(r);
        r = new Range("6000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99913". The span 6000000-6049999 holds 50000 values with 3. It sits between spans
        // with 0, which cover 3600000-5999999 and 6050000-9999999.
        key = "978-99913";
        key = key.substring(4);
        agency = new Agency(key, "Andorra");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-3599999", 2);rl.add(r);
        r = new Range("3600000-5999999", 0);rl.add(r);
        r = new Range("6000000-6049999", 3);rl.add(r);
        r = new Range("6050000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99914";
        key = key.substring(4);
        agency = new Agency(key, "Suriname");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99915";
        key = key.substring(4);
        agency = new Agency(key, "Maldives");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99916";
        key = key.substring(4);
        agency = new Agency(key, "Namibia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-6999999", 2);rl.add(r);
        r = new Range("7000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99917";
        key = key.substring(4);
        agency = new Agency(key, "Brunei Darussalam");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99918";
        key = key.substring(4);
        agency = new Agency(key, "Faroe Islands");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99919". 7000000-8999999 carries 0, between spans with 2 and 3.
        key = "978-99919";
        key = key.substring(4);
        agency = new Agency(key, "Benin");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-3999999", 3);rl.add(r);
        r = new Range("4000000-6999999", 2);rl.add(r);
        r = new Range("7000000-8999999", 0);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99920";
        key = key.substring(4);
        agency = new Agency(key, "Andorra");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99921". 8000000-8999999 carries 1 after a span with 3, and the last span carries 2.
        key = "978-99921";
        key = key.substring(4);
        agency = new Agency(key, "Qatar");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-6999999", 2);rl.add(r);
        r = new Range("7000000-7999999", 3);rl.add(r);
        r = new Range("8000000-8999999", 1);rl.add(r);
        r = new Range("9000000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99922";
        key = key.substring(4);
        agency = new Agency(key, "Guatemala");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-6999999", 2);rl.add(r);
        r = new Range("7000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99923";
        key = key.substring(4);
        agency = new Agency(key, "El Salvador");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99924";
        key = key.substring(4);
        agency = new Agency(key, "Nicaragua");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99925";
        key = key.substring(4);
        agency = new Agency(key, "Paraguay");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99926";
        key = key.substring(4);
        agency = new Agency(key, "Honduras");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99927";
        key = key.substring(4);
        agency = new Agency(key, "Albania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99928";
        key = key.substring(4);
        agency = new Agency(key, "Georgia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99929";
        key = key.substring(4);
        agency = new Agency(key, "Mongolia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99930";
        key = key.substring(4);
        agency = new Agency(key, "Armenia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99931";
        key = key.substring(4);
        agency = new Agency(key, "Seychelles");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99932". 7000000-7999999 drops back to 1 after 6000000-6999999 (3).
        key = "978-99932";
        key = key.substring(4);
        agency = new Agency(key, "Malta");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-5999999", 2);rl.add(r);
        r = new Range("6000000-6999999", 3);rl.add(r);
        r = new Range("7000000-7999999", 1);rl.add(r);
        r = new Range("8000000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        // Key "99933" uses splits at 3000000 and 6000000 with 1, 2 and 3. Keys "99927", "99943",
        // "99946" and "99959" repeat exactly these spans.
        key = "978-99933";
        key = key.substring(4);
        agency = new Agency(key, "Nepal");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99934";
        key = key.substring(4);
        agency = new Agency(key, "Dominican Republic");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99935". 7000000-8999999 goes back to 1 after a span with 3, then the top span
        // carries 2.
        key = "978-99935";
        key = key.substring(4);
        agency = new Agency(key, "Haiti");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8999999", 1);rl.add(r);
        r = new Range("9000000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99936";
        key = key.substring(4);
        agency = new Agency(key, "Bhutan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99937";
        key = key.substring(4);
        agency = new Agency(key, "Macau");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99938". The top span, 9000000-9999999, goes back to 2 after a span with 3.
        key = "978-99938";
        key = key.substring(4);
        agency = new Agency(key, "Srpska, Republic of");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-5999999", 2);rl.add(r);
        r = new Range("6000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99939";
        key = key.substring(4);
        agency = new Agency(key, "Guatemala");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 1);rl.add(r);
        r = new Range("6000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99940";
        key = key.substring(4);
        agency = new Agency(key, "Georgia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-6999999", 2);rl.add(r);
        r = new Range("7000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99941";
        key = key.substring(4);
        agency = new Agency(key, "Armenia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99942";
        key = key.substring(4);
        agency = new Agency(key, "Sudan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99943";
        key = key.substring(4);
        agency = new Agency(key, "Albania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99944";
        key = key.substring(4);
        agency = new Agency(key, "Ethiopia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99945";
        key = key.substring(4);
        agency = new Agency(key, "Namibia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 1);rl.add(r);
        r = new Range("6000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99946";
        key = key.substring(4);
        agency = new Agency(key, "Nepal");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99947";
        key = key.substring(4);
        agency = new Agency(key, "Tajikistan");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-6999999", 2);rl.add(r);
        r = new Range("7000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99948";
        key = key.substring(4);
        agency = new Agency(key, "Eritrea");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99949";
        key = key.substring(4);
        agency = new Agency(key, "Mauritius");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99950";
        key = key.substring(4);
        agency = new Agency(key, "Cambodia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99951" has one span paired with 0.
        key = "978-99951";
        key = key.substring(4);
        agency = new Agency(key, "Congo");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99952";
        key = key.substring(4);
        agency = new Agency(key, "Mali");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99953". 9400000-9999999 carries 2 after 8000000-9399999 (3).
        key = "978-99953";
        key = key.substring(4);
        agency = new Agency(key, "Paraguay");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9399999", 3);rl.add(r);
        r = new Range("9400000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99954";
        key = key.substring(4);
        agency = new Agency(key, "Bolivia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-6999999", 2);rl.add(r);
        r = new Range("7000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99955". 8000000-8999999 and 9000000-9999999 both carry 2 and chain without a gap.
        key = "978-99955";
        key = key.substring(4);
        agency = new Agency(key, "Srpska, Republic of");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-5999999", 2);rl.add(r);
        r = new Range("6000000-7999999", 3);rl.add(r);
        r = new Range("8000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        // Key "99956". 8600000-9999999 goes back to 2 after a span with 3.
        key = "978-99956";
        key = key.substring(4);
        agency = new Agency(key, "Albania");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-5999999", 2);rl.add(r);
        r = new Range("6000000-8599999", 3);rl.add(r);
        r = new Range("8600000-9999999", 2);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99957";
        key = key.substring(4);
        agency = new Agency(key, "Malta");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99958";
        key = key.substring(4);
        agency = new Agency(key, "Bahrain");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-9499999", 2);rl.add(r);
        r = new Range("9500000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99959";
        key = key.substring(4);
        agency = new Agency(key, "Luxembourg");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-5999999", 2);rl.add(r);
        r = new Range("6000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99960";
        key = key.substring(4);
        agency = new Agency(key, "Malawi");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-0999999", 1);rl.add(r);
        r = new Range("1000000-9499999", 2);rl.add(r);
        r = new Range("9500000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99961";
        key = key.substring(4);
        agency = new Agency(key, "El Salvador");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-8999999", 2);rl.add(r);
        r = new Range("9000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99962";
        key = key.substring(4);
        agency = new Agency(key, "Mongolia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 1);rl.add(r);
        r = new Range("5000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99963" splits the value space into two halves, with 2 and 3.
        key = "978-99963";
        key = key.substring(4);
        agency = new Agency(key, "Cambodia");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-4999999", 2);rl.add(r);
        r = new Range("5000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99964";
        key = key.substring(4);
        agency = new Agency(key, "Nicaragua");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        key = "978-99965";
        key = key.substring(4);
        agency = new Agency(key, "Macau");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-3999999", 1);rl.add(r);
        r = new Range("4000000-7999999", 2);rl.add(r);
        r = new Range("8000000-9999999", 3);rl.add(r);
        agency.setRl(rl);
        
        // Key "99966". The two top spans, 8000000-8999999 and 9000000-9999999, both carry 0.
        key = "978-99966";
        key = key.substring(4);
        agency = new Agency(key, "Kuwait");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-2999999", 1);rl.add(r);
        r = new Range("3000000-6999999", 2);rl.add(r);
        r = new Range("7000000-7999999", 3);rl.add(r);
        r = new Range("8000000-8999999", 0);rl.add(r);
        r = new Range("9000000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        // Key "99967". The last span, 9000000-9999999, carries 0.
        key = "978-99967";
        key = key.substring(4);
        agency = new Agency(key, "Paraguay");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 1);rl.add(r);
        r = new Range("2000000-5999999", 2);rl.add(r);
        r = new Range("6000000-8999999", 3);rl.add(r);
        r = new Range("9000000-9999999", 0);rl.add(r);
        agency.setRl(rl);
        
        // The only "979" entry. substring(4) drops "979-" as well, giving key "10", which no "978"
        // entry uses here. Because the prefix is not part of the key, a "978" entry with the same
        // trailing digits would replace this one in the map.
        key = "979-10";
        key = key.substring(4);
        agency = new Agency(key, "France");
        map.put(key, agency);
        rl = new RangeList();
        r = new Range("0000000-1999999", 2);rl.add(r);
        r = new Range("2000000-6999999", 3);rl.add(r);
        r = new Range("7000000-8999999", 4);rl.add(r);
        // 9000000-9759999 (5) and 9760000-9999999 (6) meet at 9760000, another boundary that is
        // not a multiple of 100000.
        r = new Range("9000000-9759999", 5);rl.add(r);
        r = new Range("9760000-9999999", 6);rl.add(r);
        agency.setRl(rl);
        
    }
    
}
