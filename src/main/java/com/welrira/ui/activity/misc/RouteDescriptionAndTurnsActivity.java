/*
 * Builds a list of route rows for the current route once the context service is bound, and
 * finishes with the point the user picks. onServiceBound fills rows from ModeOneItems,
 * ModeTwoItems or ModeThreeItems when maneuverInfo.d is 1, 2 or 3. Otherwise it uses DefaultItems
 * plus one row per route point. It then appends either public transport rows, when route.s.d is 3,
 * or one row per segment showing time and distance differences. Tapping a type-6 row either opens
 * ManoeuvresPTOStopsActivity for its stop group, whose answer comes back as "action.pto_stop", or
 * returns the row's point as "action.maneuver". Vector icons are built once per string resource id
 * into drawableCache, which onPause empties.
 */
package com.welrira.ui.activity.misc;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;

import routing.RouteTimings;

import com.welrira.services.NearbyCarParks;
import com.welrira.services.context.ContextService;
import com.welrira.ui.graphics.DrawableKey;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;
import com.welrira.view.ScreenTitle;

import java.util.ArrayList;
import java.util.List;

import icons.StyleableAttributes;

import model.GeoLocation;
import model.NamedSegment;
import model.ManeuverInfo;
import model.PtoSegment;
import model.PtoStops;
import model.RouteSegments;
import model.RouteStep;
import model.SegmentPart;
import model.SpeedSource;
import model.StringTable;
import model.TimeSource;

import carparks.CarParksDialog;

import payment.PaymentInfo;

import org.slf4j.Logger;

import pl.welrira.market.R;

import screens.ServiceActivity;

import guidance.RouteStops;

import units.UnitSettings;

import manoeuvres.DefaultItems;
import manoeuvres.ModeOneItems;
import manoeuvres.ModeThreeItems;
import manoeuvres.ModeTwoItems;
import manoeuvres.ManoeuvreItem;
import manoeuvres.TimeSlotLabel;
import manoeuvres.ServiceCodeResponseDialog;

import rows.RouteItem;
import rows.RouteRow;

import points.RoutePoints;

import images.ImageCache;

import drawables.DrawableType;

import geo.Coordinates;
import geo.FixedCoordinate;

import kinds.ItemTypes;

import text.StringFormat;

import config.ServiceConfig;

import routes.Route;

public class RouteDescriptionAndTurnsActivity extends ServiceActivity implements CarParksDialog.Listener, RoutePointsAdapter.Listener {
	/**
	 * Assigned on every service bind, even when bound is false. It feeds RouteTimings and hides
	 * segments whose start index is below stops.position.b.
	 */
	private RouteStops stops;

	/**
	 * Keyed by DrawableKey.b, the string resource id of the icon path, so keys sharing that id
	 * share one drawable.
	 */
	private SparseArray<Drawable> drawableCache;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.simple_list);
		
		ScreenTitle title = (ScreenTitle)findViewById(R.id.screen_title);
		title.setCaption(R.string.manoeuvre_list);
		title.setIconRightVisibility(View.GONE);
		
		this.drawableCache = new SparseArray<Drawable>();
	}

	@Override
	public final void onPause() {
		// Icons dropped here are rebuilt lazily by getCachedDrawable on the next lookup.
		this.drawableCache.clear();

		super.onPause();
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		RouteItem item = (RouteItem)l.getItemAtPosition(position);
		// Rows of any other type ignore taps.
		if (ItemTypes.e(item.b()) == 6) {
			RouteRow route = (RouteRow)item;
			GeoLocation point = route.f;
			List<PtoSegment> ptos = route.g;
			// A stop group wins over a location: such a row opens the stop picker even when it
			// also has a point.
			if (ptos != null) {
				final PtoStops stops = new PtoStops(ptos.toArray(new PtoSegment[ptos.size()]));

				Intent intent = new Intent(this, ManoeuvresPTOStopsActivity.class).putExtra("params", DataChunkParcelable.e(stops));
				// This request code is matched in onActivityResultPostService.
				this.launchActivityIntentForResult(intent, 0xE01);
			} else if (point != null) {
				this.setResult(RESULT_OK, new Intent().setAction("action.maneuver").putExtra("result.waypoint", DataChunkParcelable.e(point)));
				this.finish();
			}
		}
	}

	@Override
	public final void onActivityResultPostService(ContextService contextService, int requestCode, ActivityResult result) {
		switch (requestCode) {
			case 0xE01: {
				// A cancelled or non-OK answer leaves this screen open.
				if (result.getResultCode() == RESULT_OK) {
					Intent data = result.getData();
					Logger logger = DataChunkParcelable.c;
					// The picked location is re-wrapped under the same "result.waypoint" key as a
					// maneuver row, differing only in the intent action.
					Intent intent = new Intent().setAction("action.pto_stop").putExtra("result.waypoint", DataChunkParcelable.e(GeoLocation.g(data.<DataChunkParcelable>getParcelableExtra("result.location"))));
					this.setResult(RESULT_OK, intent);
					this.finish();
				}
				break;
			}
			default: {
				super.onActivityResultPostService(contextService, requestCode, result);
			}
		}
	}

	@Override
	public final void onServiceBound(boolean bound, ContextService contextService) {
		super.onServiceBound(bound, contextService);
		
		// Taken before the bound check, so it is refreshed even on an unbind callback.
		this.stops = contextService.s.routeStops;

		if (bound) {
			ServiceConfig serviceConfig = contextService.serviceConfig;
			Route route = getContextService().n.currentRoute();
			// Without a current route no adapter is set and the list stays empty.
			if (route == null) {
				return;
			}
			ArrayList<RouteItem> items = new ArrayList<RouteItem>();

			final PaymentInfo paymentInfo = getContextService().p.i.v;
			final Resources res = getResources();
			
			final RouteSegments segments = route.t;
			final ImageCache imageCache = getContextService().o;

			final ManeuverInfo maneuverInfo = paymentInfo.r().a(route.u.c);
			// 0 when route.s.c equals 0, otherwise 1, including when it is null. The default
			// branch starts its point rows here, and the waypoint label test uses it too.
			final int firstStopId = route.s.c != null && route.s.c == 0 ? 0 : 1;
			// May be null; the start distance and time below then fall back to route.i(0) and
			// segments.f.
			final RouteTimings.Timings timings = RouteTimings.of(stops);

			switch (maneuverInfo.d) {
				case 1:
					final TimeSource timeSource;
					final boolean is24h3;
					final ServiceCodeResponseDialog tollsProvider3;
					final SpeedSource speedSource3;
					final UnitSettings unitSettings3;
					timeSource = paymentInfo.r();
					is24h3 = DateFormat.is24HourFormat(this);
					tollsProvider3 = getContextService().s.c;
					speedSource3 = paymentInfo.h();
					unitSettings3 = getContextService().p.i.n;
					ModeOneItems modeOneItems = new ModeOneItems(
							this,
							route,
							timeSource,
							imageCache,
							res,
							is24h3,
							tollsProvider3,
							speedSource3,
							unitSettings3,
							serviceConfig
					);
					for (RouteItem item : (ArrayList<RouteItem>) modeOneItems.a()) {
						items.add(item);
					}
					break;
				case 2:
					final TimeSource timeSource2;
					final boolean is24h2;
					final ServiceCodeResponseDialog tollsProvider2;
					final SpeedSource speedSource2;
					final UnitSettings unitSettings2;
					timeSource2 = paymentInfo.r();
					is24h2 = DateFormat.is24HourFormat(this);
					tollsProvider2 = getContextService().s.c;
					speedSource2 = paymentInfo.h();
					unitSettings2 = getContextService().p.i.n;
					ModeTwoItems modeTwoItems = new ModeTwoItems(
							this,
							route,
							timeSource2,
							imageCache,
							res,
							is24h2,
							tollsProvider2,
							speedSource2,
							unitSettings2
					);
					for (RouteItem item : (ArrayList<RouteItem>) modeTwoItems.a()) {
						items.add(item);
					}
					break;
				case 3:
					new DefaultItems(res, route.u, paymentInfo.r(), paymentInfo.h());
					final TimeSource timeSource1;
					final boolean is24h;
					final ServiceCodeResponseDialog tollsProvider;
					final SpeedSource speedSource;
					final UnitSettings unitSettings;
					timeSource1 = paymentInfo.r();
					is24h = DateFormat.is24HourFormat(this);
					tollsProvider = getContextService().s.c;
					speedSource = paymentInfo.h();
					unitSettings = getContextService().p.i.n;
					ModeThreeItems modeThreeItems = new ModeThreeItems(
							this,
							route,
							timeSource1,
							imageCache,
							res,
							is24h,
							tollsProvider,
							speedSource,
							unitSettings
					);
					for (RouteItem item : (ArrayList<RouteItem>) modeThreeItems.a()) {
						items.add(item);
					}
					break;
				default:
					// One row per DefaultItems entry, with an icon only when the entry names one.
					for (ManoeuvreItem entry : new DefaultItems(res, route.u, paymentInfo.r(), paymentInfo.h()).a) {
						final Drawable icon = entry.a != null ? imageCache.a(entry.a) : null;
						items.add(new RouteRow(entry.c, entry.b, null, icon, null, false));
					}
					final RoutePoints routePoints = route.s.points;
					// The last route point is never listed, and the first is skipped when
					// firstStopId is 1. For example, 4 entries with firstStopId 1 give rows for
					// indexes 1 and 2.
					for (int i = firstStopId; i < routePoints.entries.length - 1; i++) {
						final GeoLocation point = (GeoLocation)routePoints.entries[i];
						final Drawable icon = res.getDrawable(R.drawable.time);
						TimeSlotLabel timeSlotLabel = new TimeSlotLabel(res, point);
						// The subtitle stays empty unless the label's a flag is set.
						String subtitle = timeSlotLabel.a ? timeSlotLabel.c + " / " + timeSlotLabel.b : "";
						items.add(new RouteRow(point.getName(), subtitle, null, icon, null, true));
					}
			}

			if (route.s.d == 3) {
				StringBuilder sb1 = new StringBuilder();
				StringBuilder sb2 = new StringBuilder();

				ArrayList<PtoSegment> ptoSegments = null;

				for (int i = 0; i < segments.d.length; i++) {
					RouteStep segment = segments.d[i];
					SegmentPart object = segment.d;

					if (object instanceof PtoSegment) {
						PtoSegment pto = (PtoSegment)object;
						int ptoType = pto.d;

						// Both builders are reused for every segment, so they are emptied before
						// each one.
						sb1.setLength(0);
						sb2.setLength(0);
						int ptoMode = pto.g;
						FixedCoordinate point = new FixedCoordinate(pto.c);
						GeoLocation geoLocation = new GeoLocation(point);

						final Integer overlayIcon;
						final Drawable b;
						final int expandableItemsCount;
						// Type 6 is checked before ptoMode, so a walking segment closes any open
						// group whatever its mode.
						if (ptoType == 6) {
							// walking part
							sb1.append(getString(R.string.pto_walk));
							sb1.append(' ');
							sb1.append(pto.label);
							expandableItemsCount = 0;
							ptoSegments = null;
							overlayIcon = null;
							b = null;
						} else if (ptoMode == 0) {
							// getting in: starts a new group of stops
							overlayIcon = R.drawable.get_in;
							// Mode 0 opens a new group seeded with this segment. Later mode 2 and
							// mode 1 segments are appended to it while it stays open.
							sb1.append('[');
							sb1.append(pto.e);
							sb1.append(']');
							sb1.append(' ');
							sb1.append(getString(R.string.pto_direction));
							sb1.append(' ');
							sb1.append(pto.label);
							sb2.append(pto.a.a);
							ptoSegments = new ArrayList<PtoSegment>();
							ptoSegments.add(pto);
							b = res.getDrawable(android.R.drawable.ic_menu_info_details);
							expandableItemsCount = 2;
						} else if (ptoMode == 1) {
							// getting out: closes the current group of stops
							overlayIcon = R.drawable.get_out;
							sb1.append(pto.a.a);
							sb2.append(getString(R.string.pto_stop_name));
							sb2.append(' ');
							sb2.append(pto.b);
							// The group is appended to only if a mode 0 segment opened one.
							if (ptoSegments != null) {
								ptoSegments.add(pto);
							}
							expandableItemsCount = 0;
							// Clearing the group before the row is built means get-out and walking
							// rows carry no stop list, so tapping them returns their location
							// directly.
							ptoSegments = null;
							b = null;
						} else {
							// intermediate stops are only collected, not listed
							if (ptoMode == 2 && ptoSegments != null) {
								ptoSegments.add(pto);
							}
							// Intermediate and unknown modes add no row of their own.
							continue;
						}
						final String mainText = sb1.toString();
						final String infoText = sb2.toString();

						final Drawable ptoIcon = createPtoIcon(ptoType, overlayIcon, imageCache);
						// Only get-in rows pass a non-null group, with expandable count 2.
						items.add(new RouteRow(mainText, infoText, geoLocation, ptoSegments, ptoIcon, Strings.formatTimeShort(pto.a.b), b, expandableItemsCount, false));
					}
				}
			} else {
				double startDistance;
				if (timings != null) {
					// The last entries of the timing arrays act as totals. Each row shows the
					// total minus the value at its segment start.
					startDistance = timings.c[timings.c.length - 1];
				} else {
					startDistance = route.i(0);
				}
				long startTime;
				if (timings != null) {
					startTime = timings.d[timings.d.length - 1];
				} else {
					startTime = segments.f;
				}

				int lastSegmentIndex = segments.d();
				final DrawableKey sharedIconKey = new DrawableKey(DrawableKey.Kind.RESOURCE_VECTOR, R.string.svg_m_STRAIGHT, null, 30F, 30F);
				for (int i = 0; i < segments.d.length; i++) {
					RouteStep segment = segments.d[i];
					SegmentPart object = segment.d;
					// With stops present, segments starting before stops.position.b are left out.
					if (stops == null || segment.a >= stops.position.b) {
						int segmentStartIndex = segment.a;
						float distance = route.i(segmentStartIndex);
						final StringBuilder sb = new StringBuilder();
						int timeAfterSegmentStart;
						// Indexes past route.t.d() have no time entry and count as 0.
						if (segmentStartIndex < route.t.d()) {
							final StringTable timeSummary = route.t.c;
							timeAfterSegmentStart = timeSummary.a[segmentStartIndex];
						} else {
							timeAfterSegmentStart = 0;
						}
						// For example, startTime 1200 and a segment-start time of 900 show a span
						// of 300. The distance part is computed the same way from startDistance.
						final String subtitle = sb
								.append(Strings.formatTimeSpanShort((int)(startTime - timeAfterSegmentStart)))
								.append(" / ")
								.append(Strings.formatDistance(startDistance - distance, res))
								.toString();

						if (object instanceof NamedSegment) {
							final NamedSegment namedSegment = (NamedSegment)object;

							String title = Strings.isNotBlank(namedSegment.c) ? namedSegment.c : "";

							// Stop names are looked up only for indexes below lastSegmentIndex.
							if (segmentStartIndex < lastSegmentIndex) {
								final StringTable publicTransportStops = segments.c;
								// Only the low 16 bits of g pick the name in f. For example,
								// 0x00030005 selects f[5].
								final String stopName = publicTransportStops.f[publicTransportStops.g[segmentStartIndex] & 0x0000FFFF];

								if (Strings.isNotBlank(stopName)) {
									if (Strings.isNotBlank(title)) {
										// The ", " separator is added only when both the segment
										// name and the stop name are present.
										title = StringFormat.concat(title, ", ");
									}
									title = StringFormat.concat(title, stopName);
								}
							}

							DrawableKey iconKey = StyleableAttributes.keyFor(segment, false);

							FixedCoordinate geoPoint = new FixedCoordinate(Coordinates.g(segments.b.b[segmentStartIndex]));
							GeoLocation geoLocation = new GeoLocation(geoPoint);
							final Drawable icon = iconKey != null ? getCachedDrawable(iconKey) : null;
							items.add(new RouteRow(title, subtitle, geoLocation, icon, null, true));
						} else if (object instanceof GeoLocation) {
							final GeoLocation point = (GeoLocation)object;
							final String pointName = point.e().a();

							final String title = Strings.isNotBlank(pointName) ? pointName : "";
							StringBuilder sb2 = StringFormat.newBuilder(subtitle);
							// Segments at index 0 and the last index never get the waypoint label,
							// and neither do segments below firstStopId.
							if (i >= firstStopId && i < segments.d.length - 1 && i != 0) {
								sb2.append("  /  ").append(res.getString(R.string.waypoint));
							}
							final String waypointSubtitle = sb2.toString();
							// Every point row shares one straight-arrow icon through the cache.
							final Drawable icon = getCachedDrawable(sharedIconKey);
							items.add(new RouteRow(title, waypointSubtitle, point, icon, null, true));
						}
					}
				}
			}

			RoutePointsAdapter routePointsAdapter = new RoutePointsAdapter(this, R.layout.points_list_item, items);
			// This activity receives the adapter's callbacks.
			routePointsAdapter.g = this;
			this.setItemsAdapter(routePointsAdapter);
		}
	}

	/**
	 * Creates Drawable with optional icon overlaid in the right bottom corner.
	 * @param ptoType     public transport type
	 * @param iconType    resource of an icon that should be overlaid (e.g. R.drawable.get_in), or null
	 * @param cache       source of the drawables
	 * @return Drawable
	 */
	public static Drawable createPtoIcon(final int ptoType, final Integer iconType, final ImageCache cache) {
		// A missing background is returned as null. With no overlay, the background is returned
		// without wrapping.
		final Drawable background = cache.a(DrawableKey.b(ptoType, DrawableType.PUBLIC_TRANSPORT));
		if (background == null || iconType == null) {
			return background;
		}

		final Drawable icon = cache.a(DrawableKey.a(iconType));

		// The insets grow the background layer by however much the icon is larger, so the layer's
		// intrinsic size fits the icon. For example, a 48 px background and a 64 px icon give an
		// inset of 16.
		int right = Math.max(icon.getIntrinsicWidth() - background.getIntrinsicWidth(), 0);
		int bottom = Math.max(icon.getIntrinsicHeight() - background.getIntrinsicHeight(), 0);

		final Drawable scaledIconDrawable = new ScaleDrawable(icon, Gravity.RIGHT | Gravity.BOTTOM, 0.5F, 0.5F);
		// A ScaleDrawable at level 0 draws nothing. At level 1 with scale 0.5, a 64 px icon is
		// drawn 64 - 31 = 33 px wide in the bottom-right corner.
		scaledIconDrawable.setLevel(1);

		return new LayerDrawable(new Drawable[] {
			new InsetDrawable(background, 0, 0, right, bottom),
			scaledIconDrawable
		});
	}

	@Override
	public final void onCarParkSelected(NearbyCarParks carParks, int index) {
		// The car park list and the chosen index go back under action "action.nearby_car_parks".
		setResult(RESULT_OK, new Intent().setAction("action.nearby_car_parks").putExtra("result.nearby_car_parks", carParks).putExtra("result.nearby_car_park_index", index));
		finish();
	}

	//region icons_preparing
	public final Drawable getCachedDrawable(DrawableKey key) {
		// key.b serves both as the cache id and as the string resource holding the path text.
		final int id = key.b;

		Drawable drawable = this.drawableCache.get(id);

		if (drawable == null) {
			final SparseArray<Drawable> cache = this.drawableCache;

			final Resources res = getResources();
			final DisplayMetrics dm = res.getDisplayMetrics();

			final int padding = res.getDimensionPixelSize(R.dimen.map_button_padding);

			// Two paddings plus 30 dp. For example, 8 px padding at density 2 gives 8 + 8 + 60 =
			// 76 px.
			final int size = padding + padding + (int)(30F * dm.density);
			final Path fillPath = StyleableAttributes.pathFrom(this.getString(key.b));

			// key.c and key.d are the path's standard width and height, which PathShape scales to
			// the drawable bounds.
			final ShapeDrawable shape = new ShapeDrawable(new PathShape(fillPath, key.c, key.d));

			final Paint paint = shape.getPaint();
			// The glyph is filled opaque white.
			paint.setColor(0xFFFFFFFF);

			shape.setIntrinsicWidth(size);
			shape.setIntrinsicHeight(size);

			// The inset adds the padding on every side again, so the wrapper's intrinsic size is
			// size plus two paddings.
			final Drawable wrapper = new InsetDrawable(shape, res.getDimensionPixelSize(R.dimen.map_button_padding));
			cache.put(id, wrapper);

			drawable = wrapper;
		}

		return drawable;
	}
	//endregion
}
