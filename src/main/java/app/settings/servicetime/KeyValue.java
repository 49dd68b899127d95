/*
 * Immutable pair of two strings, key and value, with value-based equality. equals, hashCode and
 * toString all use both fields and accept nulls through java.util.Objects.
 */
package app.settings.servicetime;

import java.util.Objects;

public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        String str2;
        if (obj instanceof KeyValue) {
            KeyValue other = (KeyValue) obj;
            String str4 = ((KeyValue) obj).key;
            str = this.key;
            if (Objects.equals(str, str4)) {
                str = this.value;
                str2 = other.value;
            } else {
                return false;
            }
        } else {
            return false;
        }
        return Objects.equals(str, str2);
    }

    @Override
    public final int hashCode() {
        // 31 times the key hash plus the value hash, with null fields counted as 0, so equal pairs
        // hash alike.
        return Objects.hashCode(this.value) + (Objects.hashCode(this.key) * 31);
    }

    @Override
    public final String toString() {
        Object[] arrayOfObject = new Object[2];
        Object object = this.key;
        int i = 0;
        arrayOfObject[0] = object;
        object = this.value;
        arrayOfObject[1] = object;
        String[] names;
        // Field labels come from the fixed "a;b" list, split into "a" and "b" and paired by index
        // with key and value; key "x" and a null value give KeyValue[a=x, b=null].
        if ("a;b".length() != 0) {
            names = "a;b".split(";");
        } else {
            names = new String[0];
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(KeyValue.class.getSimpleName());
        stringBuilder.append("[");
        while (i < names.length) {
            stringBuilder.append(names[i]);
            stringBuilder.append("=");
            stringBuilder.append(arrayOfObject[i]);
            // Keeps a trailing separator off the last pair.
            if (i != names.length - 1) {
                stringBuilder.append(", ");
            }
            i++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
