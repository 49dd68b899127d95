package iconfactory;

import app.icon.IconDescriptor;

/** Icon descriptors for plain drawable resources (maneuver arrows and the like). */
public final class IconDescriptors {
    private IconDescriptors() {}

    public static IconDescriptor forResource(int resId) {
        return IconDescriptor.ofDrawable(resId);
    }
}
