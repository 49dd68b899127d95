/*
 * No-argument action with two uses, selected by variant. Variants 0 and 1 open the POI at a fixed
 * index of a State-held list through the controller's showPoi. Variant 2 builds an array of serial
 * descriptors for enum-like entries. The fields are typed Object because each use stores different
 * kinds of values in them.
 */
package app.poi.onroute;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.serialization.descriptor.Descriptor;
import kotlinx.serialization.descriptors.StructureKind;

import encoding.EnumTypeDescriptor;

import descriptors.DescriptorBuilders;

import androidx.compose.runtime.State;

import java.util.List;

public final class PoiDrawableAction implements Function0 {
   public final int variant;
   public final Object controller;
   public final int index;
   public final Object poiListState;

   public PoiDrawableAction(int index, int variant, PoiPanelController controller, State poiListState) {
      this.variant = variant;
      this.controller = controller;
      this.index = index;
      this.poiListState = poiListState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            // The list is read at invocation, not at construction, so an updated list yields its
            // current item at that index; an index past its end throws.
            PoiAlongRoute poi = (PoiAlongRoute) ((List) ((State) this.poiListState).getValue()).get(this.index);
            ((PoiPanelController) this.controller).showPoi(poi);
            return Unit.INSTANCE;
         }
         case 1: {
            PoiAlongRoute poi = (PoiAlongRoute) ((List) ((State) this.poiListState).getValue()).get(this.index);
            ((PoiPanelController) this.controller).showPoi(poi);
            return Unit.INSTANCE;
         }
         default: {
            // Here controller holds the serial name prefix and index the element count
            int count = this.index;
            // Produces one descriptor per entry; count must not exceed elementNames.length.
            Descriptor[] descriptors = new Descriptor[count];
            for (int i = 0; i < count; i++) {
               // Each name is the prefix, a dot and the element name: prefix "Side" with names
               // LEFT and RIGHT gives "Side.LEFT" and "Side.RIGHT". Each descriptor has kind
               // OBJECT and no children.
               descriptors[i] = DescriptorBuilders.build((String) this.controller + "." + ((EnumTypeDescriptor) this.poiListState).elementNames[i], StructureKind.OBJECT.INSTANCE, new Descriptor[0]);
            }
            return descriptors;
         }
      }
   }

   /**
    * Descriptor-building constructor: sets variant 2 and reuses the fields for count, name prefix
    * and enum descriptor.
    */
   public PoiDrawableAction(int index, String controller, EnumTypeDescriptor poiListState) {
      this.variant = 2;
      this.index = index;
      this.controller = controller;
      this.poiListState = poiListState;
   }
}
