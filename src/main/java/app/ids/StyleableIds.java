/*
 * Holds 26 fixed tables of integer ids, one public static int array per kind of widget, for other
 * code to read; the class has no methods and keeps no other state. Within every array the values
 * are sorted in ascending order and none repeats. Many values recur across arrays, so changing an
 * entry in one table leaves the same value untouched in the others.
 */
package app.ids;

/**
 * Utility class, that provides the ids for Java styleables.
 */
public final class StyleableIds {

    /**
     * Three entries; as in every table here, a new value inserted between its neighbours keeps the
     * ascending order.
     */
    public static final int[] tabIds = new int[]{
            2130903671, 2130903672, 2130903673
    };

    /**
     * 16843039 also appears in textIds, searchIds and stateIds, and the last pair, 2130903924 and
     * 2130903932, recurs in textIds, dialogIds, searchIds, cardIds and stateIds.
     */
    public static final int[] toolbarIds = new int[]{
            16843039, 16843040, 16843840, 2130903117, 2130903131, 2130903132, 2130903133,
            2130903134, 2130903135, 2130903137, 2130903138, 2130903139, 2130903518, 2130903700, 2130903701, 2130903702,
            2130903832, 2130903834, 2130903835, 2130903838, 2130903924, 2130903932
    };

    /**
     * 42 entries, the second largest table; its first value, 16842804, also opens drawerIds and
     * footerIds.
     */
    public static final int[] textIds = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903194,
            2130903195, 2130903199, 2130903200, 2130903203, 2130903204, 2130903205, 2130903207, 2130903208, 2130903209,
            2130903210, 2130903211, 2130903212, 2130903213, 2130903218, 2130903219, 2130903220, 2130903222, 2130903232,
            2130903233, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903418, 2130903529, 2130903542,
            2130903547, 2130903899, 2130903924, 2130903932, 2130903941, 2130904095, 2130904105
    };

    public static final int[] switchIds = new int[]{
            2130903228, 2130903231
    };

    public static final int[] chipIds = new int[]{
            2130903229, 2130903731, 2130903923
    };

    public static final int[] buttonIds = new int[]{
            2130903129, 2130903130
    };

    /**
     * Holds just the first entry of buttonIds, 2130903129, as a one-element table.
     */
    public static final int[] buttonIdsSingle = new int[]{
            2130903129
    };

    public static final int[] rangeIds = new int[]{
            16843017, 16843264, 2130903514
    };

    public static final int[] progressIds = new int[]{
            16843296, 16843916, 2130903947, 2130903948, 2130903949, 2130903950
    };

    public static final int[] dialogIds = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903117, 2130903118,
            2130903323, 2130903402, 2130903541, 2130903543, 2130903544, 2130903545, 2130903548, 2130903549, 2130903899,
            2130903924, 2130903932, 2130903993, 2130903994, 2130904143
    };

    public static final int[] spinnerIds = new int[]{
            2130903192, 2130903922, 2130903954
    };

    public static final int[] menuIds = new int[]{
            16843277, 2130903347, 2130903348, 2130903349, 2130903350, 2130903818, 2130903888,
            2130904204, 2130904205, 2130904206
    };

    /**
     * Its four values 16843191 to 16843194 are also in dialogIds.
     */
    public static final int[] listIds = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130903571, 2130903583, 2130903584,
            2130903591, 2130903592, 2130903596
    };

    public static final int[] gridIds = new int[]{
            16843015, 2130903165, 2130903167, 2130903169, 2130903170, 2130903175, 2130903185,
            2130903201, 2130903421, 2130903427, 2130904179
    };

    /**
     * Both values are also in gridIds, 2130903175 in its sixth slot and 2130904179 in its last.
     */
    public static final int[] badgeIds = new int[]{
            2130903175, 2130904179
    };

    /**
     * The same two values end toolbarIds and also appear in textIds, dialogIds, searchIds and
     * stateIds.
     */
    public static final int[] cardIds = new int[]{
            2130903924, 2130903932
    };

    public static final int[] sheetIds = new int[]{
            16843958, 16844159, 2130903677
    };

    /**
     * Differs from sheetIds only in its first value; 16844159 and 2130903677 are common to both.
     */
    public static final int[] drawerIds = new int[]{
            16842804, 16844159, 2130903677
    };

    /**
     * Its single value, 2130903731, is also the middle entry of chipIds.
     */
    public static final int[] fabIds = new int[]{
            2130903731
    };

    public static final int[] dividerIds = new int[]{
            2130903136
    };

    public static final int[] navIds = new int[]{
            2130903318, 2130903319, 2130903320, 2130903321, 2130903322, 2130903324, 2130903325,
            2130903326, 2130903327, 2130903328
    };

    public static final int[] searchIds = new int[]{
            16843039, 2130903074, 2130903094, 2130903114, 2130903117, 2130903118, 2130903402,
            2130903746, 2130903924, 2130903932
    };

    public static final int[] tooltipIds = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130903501, 2130903511, 2130904055, 2130904104
    };

    public static final int[] snackbarIds = new int[]{
            2130904099
    };

    /**
     * The largest table, 67 entries, holding several runs of consecutive values such as 2130903148
     * to 2130903158.
     */
    public static final int[] stateIds = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903148,
            2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157,
            2130903158, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903334, 2130903410, 2130903411,
            2130903412, 2130903413, 2130903414, 2130903415, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426,
            2130903428, 2130903429, 2130903432, 2130903524, 2130903525, 2130903526, 2130903527, 2130903532, 2130903533,
            2130903534, 2130903535, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903857, 2130903858,
            2130903859, 2130903876, 2130903877, 2130903878, 2130903924, 2130903932, 2130903975, 2130903976, 2130903977,
            2130903978, 2130903979, 2130904006, 2130904007, 2130904008
    };

    /**
     * Three entries, opening with the same 16842804 as textIds and drawerIds.
     */
    public static final int[] footerIds = new int[]{
            16842804, 2130903416, 2130903417
    };

}
