/*
 * Appends text lines to a TextView inside a ScrollView, through one static instance that
 * startLogger creates and stopLogger releases. Each append is posted to the owning activity's UI
 * thread. A touch on the text pauses auto-scrolling for five seconds, so a user can read back
 * without being pulled to the end. startContext only stores a context.
 */
package com.pellevio.logging;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import text.StringFormat;

import toast.ToastPresenter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OnScreenLog
{
	private static Context context;
	private static OnScreenLog logger;
		
	private final ScrollView view;
	private final TextView editor;	
	private final Activity activity;	
	@SuppressLint ("SimpleDateFormat")
	private static final SimpleDateFormat sdf = new SimpleDateFormat("kk:mm:ss|");
	/**
	 * Elapsed-realtime milliseconds of the last touch on the text. It starts at 0, so before any
	 * touch it pauses scrolling only during the first five seconds after boot.
	 */
	public volatile long touched; 
	
	
	public static void debugNotify(String what)
	{
		// only the timestamp is formatted, nothing is shown
		sdf.format(new Date(System.currentTimeMillis()));
	}
	
	public static void debugNotify(String format, Object...args) 
	{
		debugNotify(String.format(format, args));
	}
	
	
	private OnScreenLog(ScrollView view, Activity activity, int editorId)
	{
		super();			
		this.view = view;
		this.editor = (TextView) view.findViewById(editorId);
		this.activity = activity;
		// Green text marks a paused log. Returning false leaves the touch to the view's normal
		// handling.
		this.editor.setOnTouchListener((v, e) -> {	
				editor.setTextColor(0xFF00FF00);
				touched = SystemClock.elapsedRealtime();
				return false;
		});
	}
	
	private void append(String what)
	{
		activity.runOnUiThread(()->
		{
			if (this.view.getVisibility() != View.VISIBLE)
				this.view.setVisibility(View.VISIBLE);
				
			this.editor.append(what);
			this.editor.append("\n");
			// Example: after a touch at 10000 ms, lines appended up to 15000 ms stay unscrolled
			// and green. After that the view jumps to the bottom and the text turns white again.
			if (touched + 5000 >= SystemClock.elapsedRealtime())
				return;
			this.view.fullScroll(View.FOCUS_DOWN);
			this.editor.setTextColor(0xFFFFFFFF);
		});
	}
	
	private static void showToast(Context context, String format, String alot)
	{
		final ToastPresenter toast = new ToastPresenter(context, StringFormat.concat(format, alot), 0);
		toast.show();
	}
	
	public static void startContext(Context context) 
	{
		OnScreenLog.context = context;
	}
	
	public static void startLogger(ScrollView sv, Activity activity, int editor_id) 
	{
		 OnScreenLog.logger = new OnScreenLog(sv, activity, editor_id);
	}
		
	public static void stopLogger() 
	{
		OnScreenLog.logger = null;
	}
}
