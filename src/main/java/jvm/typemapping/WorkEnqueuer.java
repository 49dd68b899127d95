/*
 * Holds two static or instance helpers with no shared state. defaultAttributes builds
 * JavaTypeAttributes from a usage, a flag and an optional visited type parameter. enqueue wraps a
 * single WorkRequest in a list and hands it to an EnqueueTask.
 */
package jvm.typemapping;

import collections.ScopeHelper;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

import java.util.List;
import java.util.Set;

import androidx.work.WorkRequest;

import app.util8.EnqueueTask;
import app.util8.WorkManagerImpl;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
public abstract class WorkEnqueuer {
   // bit 1 of defaultsMask resets isForAnnotationParameter, bit 2 clears isRaw, bit 4 drops visitedTypeParameters
   public static JavaTypeAttributes defaultAttributes(TypeUsage howThisTypeIsUsed, boolean isForAnnotationParameter, TypeParameterDescriptor visitedTypeParameters, int defaultsMask) {
      boolean forAnnotationParameter = (defaultsMask & 1) != 0 ? false : isForAnnotationParameter;
      // isRaw defaults to true and becomes false only when bit 2 is set.
      boolean isRaw = (defaultsMask & 2) == 0;
      if ((defaultsMask & 4) != 0) {
         visitedTypeParameters = null;
      }

      Set visited;
      if (visitedTypeParameters != null) {
         // The visited set is a one-element set holding the descriptor, or null when none is given
         // or bit 4 dropped it.
         visited = java.util.Collections.singleton(visitedTypeParameters);
      } else {
         visited = null;
      }

      // Mask 34 has none of bits 4, 8 or 16 set, so the constructor keeps every value computed
      // here.
      return new JavaTypeAttributes(howThisTypeIsUsed, isRaw, forAnnotationParameter, visited, 34);
   }

   public void enqueue(WorkRequest workRequest) {
      List requests = java.util.Collections.singletonList(workRequest);
      // This cast means enqueue works only on instances that are WorkManagerImpl; any other
      // subclass throws ClassCastException.
      WorkManagerImpl workManager = (WorkManagerImpl) this;
      if (requests.isEmpty()) {
         throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
      }

      new EnqueueTask(workManager, null, 2, requests).enqueue();
   }
}
