package services;

import route.OptiRouteService;
import storage.GuiStorage;

/** The parts of the bound service the planner screens use, by area ({@link #components}). */
public final class ServicesHolder {
    public final Components components = new Components();

    /** The service parts. */
    public static final class Components {
        public final OptiRouteService optiRouteService = new OptiRouteService();
        public final GuiStorage guiStorage = new GuiStorage();
    }
}
