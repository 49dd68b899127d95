/*
 * Holds five collaborators as final fields and gives the holder value semantics: equals compares
 * each field, hashCode combines all five, and toString lists them.
 */
package app.user.dependencies;

import kotlin.jvm.internal.Intrinsics;

import app.jobs.JobExecutor;

import app.core2.ConfigProvider;
import app.core2.RegistrationStore;
import app.core2.UserDataSynchronizer;
import app.gps.Feature2;

public final class UserCreationDependencies {
   public final RegistrationStore registrationManager;
   public final UserDataSynchronizer userSettings;
   public final JobExecutor jobExecutor;
   public final ConfigProvider clientConfigProvider;
   public final Feature2 appMarketManager;

   public UserCreationDependencies(RegistrationStore registrationManager, UserDataSynchronizer userSettings, JobExecutor jobExecutor, ConfigProvider clientConfigProvider, Feature2 appMarketManager) {
      this.registrationManager = registrationManager;
      this.userSettings = userSettings;
      this.jobExecutor = jobExecutor;
      this.clientConfigProvider = clientConfigProvider;
      this.appMarketManager = appMarketManager;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      // The instanceof test also rejects null, so equals(null) is false.
      if(!(other instanceof UserCreationDependencies)) {
         return false;
      }

      UserCreationDependencies that = (UserCreationDependencies)other;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
      // argument; fields are compared in declaration order, and the first mismatch returns false.
      if(!Intrinsics.areEqual(this.registrationManager, that.registrationManager)) {
         return false;
      }

      if(!Intrinsics.areEqual(this.userSettings, that.userSettings)) {
         return false;
      }

      if(!Intrinsics.areEqual(this.jobExecutor, that.jobExecutor)) {
         return false;
      }

      if(!Intrinsics.areEqual(this.clientConfigProvider, that.clientConfigProvider)) {
         return false;
      }

      if(!Intrinsics.areEqual(this.appMarketManager, that.appMarketManager)) {
         return false;
      }

      return true;
   }

   /**
    * Calls hashCode on every field directly, so a null field throws here even though equals goes
    * through Intrinsics.areEqual. Combines fields as h*31+next, matching the order used by equals.
    */
   @Override
   public final int hashCode() {
      // Example: with field hashes 1, 2, 3, 4 and 5, the result is (((1*31+2)*31+3)*31+4)*31+5 =
      // 986115; larger values wrap around in int arithmetic without error.
      return (((this.registrationManager.hashCode() * 31 + this.userSettings.hashCode()) * 31 + this.jobExecutor.hashCode()) * 31 + this.clientConfigProvider.hashCode()) * 31 + this.appMarketManager.hashCode();
   }

   @Override
   public final String toString() {
      // The text starts with the label UserCreationDependenciesPackage( and appends each field
      // through its own toString, with null printed as "null".
      StringBuilder builder = (new StringBuilder()).append("UserCreationDependenciesPackage(registrationManager=").append(this.registrationManager).append(", userSettings=").append(this.userSettings).append(", jobExecutor=").append(this.jobExecutor).append(", clientConfigProvider=").append(this.clientConfigProvider).append(", appMarketManager=").append(this.appMarketManager).append(')');
      return builder.toString();
   }
}
