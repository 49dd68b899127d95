package menu;

import map.controls.MapControls;

/** State of the CB menu button; its click goes to the map controls (see MenuButtonLambda). */
public interface MenuState extends MapControls {
}
