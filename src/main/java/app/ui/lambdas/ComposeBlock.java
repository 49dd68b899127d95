/*
 * A two-argument callback whose work is chosen by the kind field on each invoke call. Most kinds
 * treat the arguments as a Composer and a changed-flags integer and emit UI: warning rows, item
 * content, tag chips, job rows, indicators and layout nodes. Kinds 5 and 7 update shared float
 * references from two float values, and kind 6 handles a pointer event with a timestamp. Kinds 9
 * and 12 run at measure time with a scope and packed constraints. The first and second fields
 * carry the inputs for each kind, cast to that kind's types, so the kind and its objects must
 * match at construction. Kind 9 creates a kind 8 instance itself to pass its constraints into the
 * content it subcomposes.
 */
package app.ui.lambdas;

import app.ui.UiUtils;

import app.core.Flavor;
import app.core.FloatDecay;
import app.core.InputAction;
import app.core.OffsetCallback;
import app.core.SwipeState;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.layout.BoxArrangement;
import app.layout.BoxFactory;
import app.layout.LayoutScope;
import app.layout.NeScreenTitleScope;
import app.layout.ProgressIndicator;

import app.measure.BooleanStateHolder;
import app.measure.LocationProvider2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.measure.ShowSuggestionsSuspendLambda;

import runtime.Composer;
import app.compose.ComposerGroupState;
import runtime.ComposerKeys;
import runtime.ComposeUtils;
import app.compose.CompositionContext;
import app.compose.IndicatorState;
import androidx.compose.runtime.MutableState;

import app.compose.changes.ChangeList;
import app.compose.changes.ChangeListWriter;
import app.compose.changes.RemoveCurrentGroupOperation;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import app.compose.ui.AlignmentHolder;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

import app.content.ContentItem;
import app.content.ContentProvider;
import app.content.ContentRenderer;

import app.effect.CursorUpdater;
import app.emit.NodeEmitter;
import widgets.UiComponents;
import app.graphics.IconPainter;

import app.lazy.ItemCursor;
import app.lazy.ItemList;
import app.lazy.ItemScopeWrapper;
import app.lazy.LazyItemSource;
import app.lazy.StateRegistryHolder;

import kotlin.jvm.functions.Function0;
import app.node.NodeSetters;

import app.platform.ProvidedContext;

import app.state.SaverFactory;
import app.state.SavedStateHolder;
import app.state.ProvidedValue;
import app.state.LocalKeys;

import app.modifier.ClickHelper;

import app.ui4.UiHelper;
import app.util4.AppHelpers;
import app.adid.RouteObserver;
import app.audio.AudioSettings;
import app.flow.ActionSink;
import app.input.PointerEvent;
import app.time.TimeStamp;
import app.units.ConstraintsValue;
import app.wrapper.ContentLambda;
import app.dashboard.ui.RankingScreens;
import app.route5.SingleWarning;
import app.route5.WarningState;
import app.calendar.jobs.JobScope;
import app.calendar.jobs.JobInfo;
import app.calendar.jobs.JobState;
import app.calendar.jobs.JobCallback;
import app.calendar.jobs.TextComponents;
import app.calendar.jobs.IndicatorLambda;
import app.calendar.jobs.IndicatorColors;
import app.calendar.jobs.IndicatorDefaults;
import app.calendar.jobs.LayoutDefaults;
import app.calendar.jobs.JobPadding;
import app.ui.theme.Dimens;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves many call sites; the branch is picked by kind, so a new case needs both a kind
 * number and the matching payload types.
 */
public final class ComposeBlock extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke and so also fixes which types first and second must hold.
     */
    public final int kind;
    /**
     * Primary payload, cast per kind, for example a WarningState for kind 1 or a Ref.FloatRef for
     * kind 7.
     */
    public final Object first;
    /**
     * Secondary payload, cast per kind, for example a MutableState for kind 1 or the content
     * lambda for kind 9.
     */
    public final Object second;

    public ComposeBlock(int kind, Object first, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same three fields as the constructor above, but takes first as the leading
     * argument; the int in second position is not stored.
     */
    public ComposeBlock(Object first, int dummy, int kind, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to kind 1: that branch writes to second as a state and reads first as the warning to
     * show.
     */
    public ComposeBlock(MutableState second, WarningState first) {
        super(2);
        this.kind = 1;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixed to kind 4: first is the item that is rendered and second is the action wrapped into
     * its content.
     */
    public ComposeBlock(ContentItem first, InputAction second) {
        super(2);
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1, p2, first and second to its own types, so a kind paired with the
        // wrong objects throws ClassCastException here.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // previous output is kept and the whole group is jumped over.
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier timelineModifier = ClickHelper.clickable(Modifier.Companion, false, AgreementsData.INSTANCE);
                    MapEvent mapEvent = (MapEvent) this.first;
                    boolean mapChanged = composer.changed(mapEvent);
                    
                    // ComposerKeys.INSTANCE marks a remembered slot that holds nothing yet; the
                    // size callback is rebuilt on first composition or when mapEvent changed, and
                    // the stored one is reused otherwise.
                    Object timelineKey = composer.rememberedValue();
                    if (mapChanged || timelineKey == ComposerKeys.INSTANCE) {
                        TextMeasurer measurer = new TextMeasurer(mapEvent, 1);
                        composer.updateRememberedValue(measurer);
                        timelineKey = measurer;
                    }
                    
                    Function1 positionFn = (Function1) timelineKey;
                    Modifier positioned = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(timelineModifier, positionFn);
                    // Alpha is all-or-nothing: 1 when the map event can calculate a position and 0
                    // otherwise, while the onSizeChanged callback stays attached in both cases.
                    float alpha = mapEvent.getCanCalculatePosition() ? 1f : 0f;
                    Modifier alphaAnimated = AppHelpers.withAlpha(positioned, alpha);

                    MutableState indexState = (MutableState) this.second;
                    // The icon content is built from DataChunk over indexState and handed to the
                    // node below as its children.
                    ComposableLambda timelineIcon = ComposableLambdas.composableLambda(606497925, new DataChunk(indexState, 2), composer);

                    FloatingIconHost factory = FloatingIconHost.INSTANCE;
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext context = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(alphaAnimated, composer);
                    
                    // Create or reuse the layout node, then update its properties.
                    Function0 nodeFactory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(NodeSetters.setMeasurePolicy, factory, composer);
                    ComposeUtils.set(NodeSetters.setLocalMap, context, composer);
                    Function2 keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written to the node only on insert or when the remembered
                    // hash differs, so an unchanged node is not rewritten on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        UiUtils.restoreNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeUtils.set(NodeSetters.setModifier, materialized, composer);
                    
                    // Emits the icon content into the node configured just above; measure policy,
                    // local map, key hash and modifier must be set first.
                    NodeEmitter.emit(6, timelineIcon, composer, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState showWarning = (MutableState) this.second;
                    // Sets showWarning to Unit whenever this body composes, which is not the case
                    // when the group is skipped.
                    showWarning.setValue(Unit.INSTANCE);
                    // One replace group holds both the icon and the text block; the end(false)
                    // below closes it.
                    composer.startReplaceGroup(63649610);
                    
                    WarningState state = (WarningState) this.first;
                    // The warning is narrowed to SingleWarning; any other WarningState subtype
                    // fails here.
                    SingleWarning template = (SingleWarning) state;
                    IconPainter icon = AudioSettings.loadPainter(template.iconRes, 0, composer);
                    String title = template.title;
                    // The layout ids warningIcons and warningRightView tag the two children so an
                    // enclosing layout can find each by id.
                    Modifier iconModifier = androidx.compose.ui.layout.LayoutIdKt.layoutId(Modifier.Companion, "warningIcons");
                    
                    RankingScreens.showIcon(icon, title, template.iconColor, false, iconModifier, composer, 0x6C00);
                    
                    Modifier baseModifier = androidx.compose.ui.layout.LayoutIdKt.layoutId(Modifier.Companion, "warningRightView");
                    Modifier contentModifier = layout.LayoutModifiers.padding(baseModifier, 5.0f, 0.0f, 18.0f, 0.0f, 10);
                    
                    // The same title string feeds both the icon and the text block.
                    RankingScreens.showText(title, template.description, template.details, contentModifier, composer, 0xC00);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Changed flags come from a fixed value, not from p2, so the provider composes the
                // item with those flags.
                int changed = ComposeUtils.updateChangedFlags(1);
                
                ContentProvider provider = (ContentProvider) this.first;
                provider.render((ContentItem) this.second, composer, changed);
                
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // As in kind 2, the flags are fixed here and not taken from p2.
                int changed = ComposeUtils.updateChangedFlags(0x181);
                
                ContentItem item = (ContentItem) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                
                ContentRenderer.render(item, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    InputAction callback = (InputAction) this.second;
                    ContentItem item = (ContentItem) this.first;
                    
                    // Wraps the action and item in ContentLambda so the renderer gets composable
                    // content instead of the raw action.
                    ComposableLambda wrappedContent = ComposableLambdas.composableLambda(1156688164, new ContentLambda(2, callback, item), composer);
                    // Uses the same renderer as kind 3, but with content built here and the flags
                    // fixed.
                    ContentRenderer.render(item, wrappedContent, composer, 0x180);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Used as a two-value drag callback: both components go to the callback before dx
                // is kept.
                float dx = ((Number) p1).floatValue();
                float dy = ((Number) p2).floatValue();
                
                OffsetCallback callback = (OffsetCallback) this.first;
                callback.onDrag(dx, dy);
                
                Ref.FloatRef ref = (Ref.FloatRef) this.second;
                // Only dx is stored, so the caller can read the last horizontal delta from the
                // shared FloatRef after the call.
                ref.element = dx;
                return Unit.INSTANCE;
            }
            case 6: {
                PointerEvent pointerEvent = (PointerEvent) p1;
                // The TimeStamp wrapper is unpacked to its long value, which becomes the payload
                // of the emitted Flavor.
                long timestamp = ((TimeStamp) p2).value;
                
                RouteObserver observer = (RouteObserver) this.first;
                UiComponents.updateTouchState(observer, pointerEvent);
                
                SwipeState state = (SwipeState) this.second;
                ActionSink sink = state.actionSink;
                // With no sink attached, the event only updates touch state and nothing is
                // emitted.
                if (sink != null) {
                    sink.emit(new Flavor(timestamp));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                float velocity = ((Number) p1).floatValue();
                float position = ((Number) p2).floatValue();
                
                Ref.FloatRef currentRef = (Ref.FloatRef) this.first;
                float currentVal = currentRef.element;
                // The stored value moves toward p1 by the decayed gap: stored 10 and p1 30 give a
                // gap of 20, and if decay returns 5 the stored value becomes 15.
                float delta = velocity - currentVal;
                
                FloatDecay decay = (FloatDecay) this.second;
                float decayed = decay.decay(delta);
                
                float newValue = currentVal + decayed;
                // The FloatRef is shared with the caller, so the new value is visible there once
                // the call returns.
                currentRef.element = newValue;
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda bodyContent = (ComposableLambda) this.first;
                    // Kind 9 builds this instance with the constraints object it created, so the
                    // body receives the measuring scope and constraints.
                    androidx.compose.foundation.layout.c_2 constraints = (androidx.compose.foundation.layout.c_2) this.second;
                    bodyContent.call(constraints, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LocationProvider2 policy = (LocationProvider2) p1;
                long constraint = ((ConstraintsValue) p2).value;
                
                // Wraps the measuring scope and the incoming constraints so the subcomposed body
                // can read both.
                androidx.compose.foundation.layout.c_2 relativeConstraints = new androidx.compose.foundation.layout.c_2(policy, constraint);
                
                ComposableLambda content = (ComposableLambda) this.second;
                // A kind 8 instance becomes the composable body and passes these constraints to
                // the content in second.
                ComposeBlock wrapper = new ComposeBlock(8, content, relativeConstraints);
                ComposableLambda wrappedLambda = E0.i_2.composableLambdaInstance(wrapper, true, -1945019079);
                
                // Subcomposes the body under slot id Unit and gets its measurables, which the
                // stored policy then measures with the same constraints.
                List placeables = policy.subcompose(Unit.INSTANCE, wrappedLambda);
                MeasurePolicy measurePolicy = (MeasurePolicy) this.first;
                return measurePolicy.measure(policy, placeables, constraint);
            }
            case 10: {
                Composer composer = (Composer) p1;
                Integer zero = 0;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BooleanStateHolder holder = (BooleanStateHolder) this.first;
                    // The boolean state decides whether content composes; it also keys the
                    // reusable group, so each value gets a group with its own key.
                    Boolean value = (Boolean) holder.state.getValue();
                    boolean condition = value;
                    composer.startReusableGroup(value);
                    // changedFlag compares condition with the remembered value; in the inactive
                    // branch a true result records a removal, and false just skips the old group.
                    boolean safeFlag = composer.changedFlag(condition);
                    
                    composer.startReplaceGroup(-869707859);
                    if (condition) {
                        Function2 content = (Function2) this.second;
                        content.invoke(composer, zero);
                    } else {
                        // Inactive content: drop the current group instead of composing it.
                        boolean isRemoving = composer.groupNodeCount != 0;
                        if (isRemoving) {
                            ComposeUtils.runtimeError("No nodes can be emitted before calling dactivateToEndGroup");
                            throw null;
                        }
                        // When inserting there is no old group to remove, so the inactive branch
                        // does nothing.
                        if (!composer.inserting) {
                            if (!safeFlag) {
                                composer.skipReaderToGroupEnd();
                            } else {
                                ComposerGroupState groupState = composer.reader;
                                int start = groupState.currentGroup;
                                int end = groupState.currentEnd;
                                
                                ChangeListWriter writer = composer.changeListWriter;
                                writer.pushPreamble(false);
                                
                                ChangeList table = writer.changeList;
                                RemoveCurrentGroupOperation group = RemoveCurrentGroupOperation.INSTANCE;
                                // Records removal of the current group, drops the invalidations
                                // between start and end so no scope in the removed range
                                // recomposes, then moves the reader past the group.
                                table.operations.push(group);
                                
                                ComposeUtils.removeRange(composer.invalidations, start, end);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // The first end closes the replace group and the second closes the reusable
                    // group, in the reverse order they were opened.
                    composer.end(false);
                    // Reuse mode ends once the reader is back at the group that started it, so
                    // later siblings compose normally.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LazyItemSource source = (LazyItemSource) this.first;
                    // The list is fetched from the provider on each composition, so the index in
                    // cursor may point into an older list.
                    ItemList currentList = (ItemList) source.itemsProvider.invoke();
                    
                    ItemCursor cursor = (ItemCursor) this.second;
                    int currentIndex = cursor.index;
                    int listSize = currentList.size();
                    Object key = cursor.key;
                    
                    // The remembered index is stale when the item at it has another key.
                    boolean shouldResolve = currentIndex >= listSize || !currentList.getKey(currentIndex).equals(key);
                    // Example: cursor index 3 in a list of size 3 is out of range, so the key is
                    // searched; if found at 1 the cursor moves to 1, and if indexOf gives -1 the
                    // cursor keeps its old index.
                    if (shouldResolve) {
                        currentIndex = currentList.indexOf(key);
                        if (currentIndex != -1) {
                            cursor.index = currentIndex;
                        }
                    }
                    
                    // Both branches open a replace group with its own key, so a rendered item and
                    // a missing one never share slots; a missing key renders nothing.
                    if (currentIndex != -1) {
                        composer.startReplaceGroup(-660479623);
                        AppHelpers.renderItem(currentList, source.holder, currentIndex, cursor.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-660272047);
                        composer.end(false);
                    }
                    
                    // The CursorUpdater is remembered per cursor and rebuilt when the cursor
                    // changes or on first composition.
                    boolean keyChanged = composer.changed(cursor);
                    Object effectLambda = composer.rememberedValue();
                    if (keyChanged || effectLambda == ComposerKeys.INSTANCE) {
                        CursorUpdater updater = new CursorUpdater(cursor, 3);
                        composer.updateRememberedValue(updater);
                        effectLambda = updater;
                    }
                    
                    // Registers the remembered updater with the item key as its input.
                    ComposeUtils.sideEffect(key, (Function1) effectLambda, composer);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LocationProvider2 scope = (LocationProvider2) p1;
                long constraints = ((ConstraintsValue) p2).value;
                
                LazyItemSource source = (LazyItemSource) this.first;
                // At measure time, pairs the lazy source with the scope and boxes the constraints
                // again so the factory gets its expected argument types.
                ItemScopeWrapper wrapper = new ItemScopeWrapper(source, scope);
                ConstraintsValue constraintsVal = new ConstraintsValue(constraints);
                
                Function2 contentFactory = (Function2) this.second;
                // The factory result is cast to ShowSuggestionsSuspendLambda; any other return
                // type fails here.
                return (ShowSuggestionsSuspendLambda) contentFactory.invoke(wrapper, constraintsVal);
            }
            case 13: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-796080049);
                    // Remembers a SavedStateHolder through its saver and initializer, with no key
                    // inputs.
                    SavedStateHolder restoredHolder = (SavedStateHolder) UiHelper.rememberSavedValue(
                            new Object[0], SavedStateHolder.saver, SaverFactory.initializer, composer, 0xC00, 4
                    );
                    ProvidedValue providedValue = (ProvidedValue) composer.consume(LocalKeys.registry);
                    // The registry read from the composition is attached on each composition, so
                    // the holder always carries the current provided value.
                    restoredHolder.localValue = providedValue;
                    composer.end(false);
                    
                    StateRegistryHolder registrationContainer = (StateRegistryHolder) this.first;
                    // The holder is published into holderState before body runs, so body can reach
                    // it through the same container it receives.
                    registrationContainer.holderState.setValue(restoredHolder);
                    
                    Integer zero = 0;
                    ComposableLambda body = (ComposableLambda) this.second;
                    body.call(registrationContainer, composer, zero);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposeUtils.updateChangedFlags(1);
                
                ProvidedContext context = (ProvidedContext) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                
                // Composes the content with the provided context through the platform locals
                // helper; as in kind 2, the flags are fixed.
                AndroidCompositionLocals_androidKt.a(context, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                Integer six = 6;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the node modifier: a default minimum size, then padding taken from
                    // the LayoutScope in first.
                    Modifier baseModifier = layout.LayoutModifiers.defaultMinSize(
                            Modifier.Companion, LayoutDefaults.minWidth, LayoutDefaults.minHeight
                    );
                    Modifier scopedModifier = layout.LayoutModifiers.padding(
                            baseModifier, (LayoutScope) this.first
                    );
                    
                    // A box measure policy with fixed spacing and vertical alignment lays out the
                    // children.
                    MeasurePolicy policy = BoxFactory.measurePolicy(
                            BoxArrangement.spacing, AlignmentHolder.vertical, composer, 0x36
                    );
                    
                    Function0 applierProvider = NodeSetters.factory;
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext context = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(scopedModifier, composer);
                    
                    // Create or reuse the layout node, then update its properties.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applierProvider);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(NodeSetters.setMeasurePolicy, policy, composer);
                    ComposeUtils.set(NodeSetters.setLocalMap, context, composer);
                    Function2 keyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        UiUtils.restoreNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeUtils.set(NodeSetters.setModifier, materialized, composer);
                    
                    NeScreenTitleScope scope = NeScreenTitleScope.INSTANCE;
                    ComposableLambda scopeContent = (ComposableLambda) this.second;
                    // The content runs inside the node just set up and receives the title scope
                    // singleton.
                    scopeContent.call(scope, composer, six);
                    
                    // end(true) closes the node opened by startReusableNode.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String tagText = (String) this.first;
                    boolean tagChanged = composer.changedInstance(tagText);
                    String tagColor = (String) this.second;
                    boolean colorChanged = composer.changedInstance(tagColor);
                    Object lambda = composer.rememberedValue();
                    
                    // The non-short-circuit | makes both changedInstance calls run on every
                    // composition; each call reads its own slot, so skipping one would shift later
                    // remembered values.
                    if ((tagChanged | colorChanged) || lambda == ComposerKeys.INSTANCE) {
                        String text = (String) this.first;
                        String color = (String) this.second;
                        // The click action carries the tag text and color and is rebuilt only when
                        // either string changes.
                        InputAction action = new InputAction(0x1A, text, color);
                        composer.updateRememberedValue(action);
                        lambda = action;
                    }
                    
                    Modifier clickableModifier = ClickHelper.clickable(Modifier.Companion, false, (Function1) lambda);
                    // Renders tagText with the clickable modifier built above.
                    app.calendar.jobs.l3.b(tagText, clickableModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFC);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    JobScope scope = JobScope.INSTANCE;
                    JobInfo infoHolder = (JobInfo) this.first;
                    Long timestamp = infoHolder.getTimestamp();
                    int intType = infoHolder.getType();
                    
                    Modifier paddedModifier = layout.LayoutModifiers.padding(
                            Modifier.Companion, JobPadding.padding
                    );
                    // Renders the job row from the info's timestamp and type, padded by
                    // JobPadding, with second as its callback.
                    scope.render(timestamp, intType, (JobCallback) this.second, paddedModifier, composer, 0x6C00);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    JobState state = (JobState) this.first;
                    // Provides the job state's text style around the content held in second.
                    TextComponents.provideStyle(state.style, (ComposableLambda) this.second, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = androidx.compose.ui.layout.LayoutIdKt.layoutId(
                            Modifier.Companion, "indicator"
                    );
                    
                    IndicatorState indicatorState = (IndicatorState) this.first;
                    boolean stateChanged = composer.changedInstance(indicatorState);
                    Object drawLambda = composer.rememberedValue();
                    
                    // The graphics-layer block is remembered per indicator state instance and
                    // rebuilt only when that instance changes.
                    if (stateChanged || drawLambda == ComposerKeys.INSTANCE) {
                        IndicatorLambda indicatorLambda = new IndicatorLambda(indicatorState, 0);
                        composer.updateRememberedValue(indicatorLambda);
                        drawLambda = indicatorLambda;
                    }
                    
                    Function1 drawLogic = (Function1) drawLambda;
                    Modifier drawModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, drawLogic);
                    
                    IndicatorColors colors = (IndicatorColors) this.second;
                    long indicatorColor = colors.indicatorColor;
                    float dimens = Dimens.size;
                    
                    // Adds a background in the indicator color with the default shape, on top of
                    // the id and graphics-layer modifiers.
                    Modifier finalModifier = ui.FoundationModifiers.background(
                            drawModifier, indicatorColor, IndicatorDefaults.shape(0x5, composer)
                    );
                    
                    ProgressIndicator.render(finalModifier, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any kind above 19 lands here and calls the template with the list in second.
                    ComposableLambda template = (ComposableLambda) this.first;
                    ArrayList stateList = (ArrayList) this.second;
                    template.call(stateList, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
