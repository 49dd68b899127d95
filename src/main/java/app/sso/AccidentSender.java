package app.sso;

import app.chunk.DataChunk;
import app.net.transport.ChannelCallback;
import app.net.transport.Packet;
import app.net.transport.PacketHeader;
import app.net.transport.PacketReceiver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Stack;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import registration.NavigationListener;

/**
 * Shared holder whose role is chosen by {@code kind}, like the other multi-role classes of the
 * app. Kind 6 is a packet body: an ordered list of named data chunks, kept as two parallel
 * vectors (names in {@code primary}, chunks in {@code chunks}). Kind 7 is the registration screen
 * stack with its listeners, kind 1 a reply reader that hands a received packet to the
 * {@link ChannelCallback} in {@code secondary} (the request packet in {@code primary}), kind 17 the last published bearing and position update, kind 16 the
 * product id and type of a billing query, and kind 22 a pending billing request.
 */
public final class AccidentSender implements PacketReceiver {
    /** Name of the chunk created when a body without chunks is asked for its root chunk. */
    public static final String ROOT_NAME = "";

    public final int kind;
    public Object primary;
    public Object secondary;
    /** Packet body chunks, index for index with the names in {@code primary}. */
    public Object chunks;
    /** Registration screens, newest on top. */
    public Object stack;
    /** Listeners told about screen stack changes. */
    public Object listeners;
    /** Last published bearing in degrees. */
    public Object bearings;
    /** Last published position update. */
    public Object lastUpdate;
    public Object processor;
    public boolean flag;

    public AccidentSender(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.primary = new Vector();
                this.chunks = new Vector();
                break;
            case 7:
                this.stack = new Stack();
                this.listeners = new HashSet();
                break;
            case 17:
                this.bearings = new AtomicReference(Float.valueOf(0.0f));
                this.lastUpdate = new AtomicReference();
                break;
            default:
                break;
        }
    }

    public AccidentSender(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public AccidentSender(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AccidentSender(Object processor, Object primary, boolean flag, int kind) {
        this.kind = kind;
        this.processor = processor;
        this.primary = primary;
        this.flag = flag;
    }

    /** The body's chunk names, under the name the Kotlin writers use. */
    /**
     * Step stack (kind 7): removes the top step and tells the listeners; an empty stack throws.
     */
    public Object pop() {
        Object top = ((Stack) stack).pop();
        notifyChanged();
        return top;
    }

    /**
     * Step stack (kind 7): tells every listener the steps now on the stack.
     */
    public void notifyChanged() {
        for (Object listener : new ArrayList<Object>((HashSet) listeners)) {
            ((NavigationListener) listener).onStepsChanged((Stack) stack);
        }
    }

    public Object getEntries() {
        return this.primary;
    }

    /** Adds a named chunk at the end of the body. */
    public void addChunk(String name, DataChunk chunk) {
        ((Vector) this.primary).addElement(name);
        ((Vector) this.chunks).addElement(chunk);
    }

    /** Name of the body chunk at index, or null past the end. */
    public String getNameAt(int index) {
        Vector names = (Vector) this.primary;
        return index < names.size() ? (String) names.elementAt(index) : null;
    }

    /** Body chunk at index, or null past the end. */
    public DataChunk getValueAt(int index) {
        Vector values = (Vector) this.chunks;
        return index < values.size() ? (DataChunk) values.elementAt(index) : null;
    }

    public DataChunk getChunk(int index) {
        return getValueAt(index);
    }

    public String id(int index) {
        return getNameAt(index);
    }

    public DataChunk byteArray(int index) {
        return getValueAt(index);
    }

    /**
     * The first chunk of the body, which holds a packet's own fields. An empty body gets a new
     * empty chunk named {@link #ROOT_NAME}.
     */
    public DataChunk rootChunk() {
        if (((Vector) this.chunks).isEmpty()) {
            addChunk(ROOT_NAME, new DataChunk());
        }
        return (DataChunk) ((Vector) this.chunks).elementAt(0);
    }

    /**
     * Kind 1: tells the callback the reply header for the request packet, then hands it each
     * named chunk of the body in order, then reports the reply complete.
     */
    @Override
    public void onPacket(PacketHeader header, AccidentSender body) {
        ChannelCallback callback = (ChannelCallback) this.secondary;
        callback.onResponse((Packet) this.primary, header);
        Vector names = (Vector) body.primary;
        for (int i = 0; i < names.size(); i++) {
            callback.onHeaders(body.getNameAt(i), body.getValueAt(i));
        }
        callback.onClose();
    }

    /** The accident report queued by {@link #submit}, or null when none waits. */
    public accident.AccidentEvent pendingEvent;
    /** How many send attempts the queued report may still use. */
    public int attemptsLeft;

    /**
     * Queues an accident report for sending with the given number of attempts; a report queued
     * later replaces one that has not been sent yet.
     */
    public final synchronized void submit(accident.AccidentEvent event, int attempts) {
        this.pendingEvent = event;
        this.attemptsLeft = attempts;
    }
}
