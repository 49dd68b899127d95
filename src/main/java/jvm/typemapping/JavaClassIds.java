/*
 * Holds one shared ClassId for java.lang.Class, built as a top-level class id when the class first
 * loads.
 */
package jvm.typemapping;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class JavaClassIds {
   public static final ClassId JAVA_LANG_CLASS_ID;

   static {
      JAVA_LANG_CLASS_ID = ClassId.topLevel(new FqName("java.lang.Class"));
   }
}
