/*
 * Two fixed lookup tables keyed by the Short codes 0, 1 and 2. codeToName gives a language tag (2
 * gives "tc"), and codeToId gives a Byte id (1 gives 3). Keys must be Short; an Integer key of the
 * same value finds nothing.
 */
package com.evvevik.gui.locale;

import java.util.HashMap;

public final class LanguageCodes
{
    public static final HashMap codeToName;
    public static final HashMap codeToId;
    static
    {
        codeToName = new HashMap();
        codeToName.put(Short.valueOf((short) 0), "en");
        codeToName.put(Short.valueOf((short) 2), "tc");
        codeToName.put(Short.valueOf((short) 1), "sc");
        codeToId = new HashMap();
        codeToId.put(Short.valueOf((short) 0), Byte.valueOf((byte) 1));
        codeToId.put(Short.valueOf((short) 2), Byte.valueOf((byte) 2));
        codeToId.put(Short.valueOf((short) 1), Byte.valueOf((byte) 3));
    }
}
