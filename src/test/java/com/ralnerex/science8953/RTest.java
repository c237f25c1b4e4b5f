/*
 * Checks that every int field in R's nested classes has top byte 0x7f, that fields of one nested
 * class share one second byte, and that no value repeats anywhere.
 */
package com.ralnerex.science8953;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHoldPackageTypeAndNoRepeat() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // Passing null reads the field as static.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For 0x7f040003, idType is 0x04 and id >>> 24 is 0x7f.
                int idType = (id >>> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field sets the expected type byte for its class.
                if (typeByte == null) {
                    typeByte = idType;
                }
                assertEquals(name, (int) typeByte, idType);
                // seen spans all nested classes, so a repeat between classes also fails.
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }
}
