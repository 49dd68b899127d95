package jvm.typemapping;

import names.ClassId;

public abstract class JavaClassIds {
   public static final ClassId JAVA_LANG_CLASS_ID;

   static {
      // Built once when the class loads and shared by all users.
      JAVA_LANG_CLASS_ID = new ClassId("java.lang.Class");
   }
}
