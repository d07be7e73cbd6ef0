/*
 * Converts card ID arrays between boxed Byte[], which the synced entity data holds, and primitive
 * byte[], which NBT stores, using commons-lang ArrayUtils.
 */
package com.sylevex.playingsanji.util;

import org.apache.commons.lang3.ArrayUtils;

public class ArrayHelper {
    public static byte[] toPrimitive(Byte[] array) {
        return ArrayUtils.toPrimitive(array);
    }

    public static Byte[] toObject(byte[] array) {
        return ArrayUtils.toObject(array);
    }

    public static Byte[] clone(Byte[] array) {
        return ArrayUtils.clone(array);
    }
}
