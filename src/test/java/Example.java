// The example: does the host's part for the eight peers. It hands each one its managed side (in the app,
// the C# code), then lets Android, under Robolectric, drive them, and prints one line per peer.
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	// Mutable because Mover.onMove swaps entries in place. The factory for
	// CommonListingDialogueAdapter hands this same list to Rows, so a drag's reorder shows in
	// every later listing view built by this instance.
	final java.util.List<java.lang.String> listing = new java.util.ArrayList<> (java.util.List.of ("Agenda", "Speakers", "Venue"));
	// Shared log written by Mover, Span and the OTP listener. drag and click clear it first, so
	// each returns only its own events.
	final java.util.List<java.lang.String> events = new java.util.ArrayList<> ();
	// One activity, created and resumed through Robolectric, hosts every view and supplies their
	// context.
	final android.app.Activity activity = org.robolectric.Robolectric.buildActivity (android.app.Activity.class).setup ().get ();
	// Set by the MyClickableSpan factory whenever that peer is constructed, so it holds the most
	// recent span's managed side; click reads its arguments from here.
	Span span;

	public Example ()
	{
		// TypeManager.factories is keyed by Java peer class. Activate applies the matching
		// function to the constructor's arguments and keeps the result as that instance's managed
		// peer, which Runtime.call then invokes by method name. The map is static, so each new
		// Example overwrites the previous entries.
		java.util.Map<java.lang.Class, java.util.function.Function<java.lang.Object[], java.lang.Object>> managed = mono.android.TypeManager.factories;
		managed.put (elnedex.CommonListingDialogueAdapter.class, a -> new Rows (listing));
		managed.put (elnedex.FolderDialogueAdapter.class, a -> new Rows (java.util.List.of ("Photos", "Slides")));
		managed.put (elnedex.DialougeLinkedProgramOrInfoAdapter.class, a -> new Rows (java.util.List.of ("Program", "Info", "Map", "Contact")));
		// Keys 1 and 3 survive, 3 with new content; key 2 is dropped and key 4 is new. diff turns
		// this into one insert, one change and one removal.
		managed.put (elnedex.CommonListingDialogueDiff.class, a -> new Diff (java.util.List.of ("1=Agenda", "2=Speakers", "3=Venue"), java.util.List.of ("1=Agenda", "3=Venue map", "4=Sponsors")));
		// Only key c is new and it comes first, so the diff yields a single insert at 0.
		managed.put (elnedex.DialogueDiff.class, a -> new Diff (java.util.List.of ("a=Yes", "b=No"), java.util.List.of ("c=Cancel", "a=Yes", "b=No")));
		managed.put (elnedex.ItemMoveCallback.class, a -> new Mover ());
		// The factory both builds the Span over the constructor's arguments and keeps it in the
		// field.
		managed.put (elnedex.MyClickableSpan.class, a -> span = new Span (a));
		// The factory returns a lambda implementing the listener, so onOtpCompleted on the Java
		// peer lands here and logs the code.
		managed.put (mono.com.mukesh.OnOtpCompletionListenerImplementor.class, a -> (com.mukesh.OnOtpCompletionListener) otp -> events.add ("completed " + otp));
	}

	@org.junit.Test
	public void run ()
	{
		// Each line builds a fresh peer; show lays it out and rows reads back what its managed
		// Rows bound.
		java.lang.System.out.println ("CommonListingDialogueAdapter: " + rows (show (new elnedex.CommonListingDialogueAdapter ())));
		java.lang.System.out.println ("FolderDialogueAdapter: " + rows (show (new elnedex.FolderDialogueAdapter ())));
		java.lang.System.out.println ("DialougeLinkedProgramOrInfoAdapter: " + rows (show (new elnedex.DialougeLinkedProgramOrInfoAdapter ())));
		java.lang.System.out.println ("CommonListingDialogueDiff: " + diff (new elnedex.CommonListingDialogueDiff ()));
		java.lang.System.out.println ("DialogueDiff: " + diff (new elnedex.DialogueDiff ()));
		androidx.recyclerview.widget.RecyclerView view = show (new elnedex.CommonListingDialogueAdapter ());
		// A dy of 150 with 100-high rows pulls row 0 past row 1, so the log shows one move and the
		// printed order is swapped.
		java.lang.System.out.println ("ItemMoveCallback: " + drag (view, 0, 0, 150) + " " + rows (view));
		android.widget.TextView text = new android.widget.TextView (activity);
		java.lang.System.out.println ("MyClickableSpan: " + click (new elnedex.MyClickableSpan (activity, android.graphics.Color.BLUE, 7, text, "Open"), text));
		// Drops the span's events left by click, so the OTP line shows only the completion.
		events.clear ();
		new mono.com.mukesh.OnOtpCompletionListenerImplementor ().onOtpCompleted ("4821");
		java.lang.System.out.println ("OnOtpCompletionListenerImplementor: " + events);
	}

	// A RecyclerView in the activity, laid out with the adapter.
	androidx.recyclerview.widget.RecyclerView show (androidx.recyclerview.widget.RecyclerView.Adapter adapter)
	{
		androidx.recyclerview.widget.RecyclerView view = new androidx.recyclerview.widget.RecyclerView (activity);
		view.setLayoutManager (new androidx.recyclerview.widget.LinearLayoutManager (activity));
		view.setAdapter (adapter);
		activity.setContentView (view);
		// Runs the main looper's queued work so the layout pass has placed the rows before rows
		// reads them.
		idle (0);
		return view;
	}

	// The rows shown, in the order of their positions.
	static java.util.List<java.lang.String> rows (androidx.recyclerview.widget.RecyclerView view)
	{
		java.util.List<java.lang.String> rows = new java.util.ArrayList<> ();
		// findViewByPosition gives null for a position with no laid-out view, so this expects
		// every row on screen; the cast holds because Rows makes each row a TextView.
		for (int i = 0; i < view.getAdapter ().getItemCount (); i++)
			rows.add (((android.widget.TextView) view.getLayoutManager ().findViewByPosition (i)).getText ().toString ());
		return rows;
	}

	static java.util.List<java.lang.String> diff (androidx.recyclerview.widget.DiffUtil.Callback callback)
	{
		java.util.List<java.lang.String> updates = new java.util.ArrayList<> ();
		// The proxy implements ListUpdateCallback and logs each call as method name, position and
		// count, dropping onChanged's payload. DiffUtil dispatches from the end backwards, so for
		// the listing diff the insert at 3 comes before the change at 2 and the removal at 1.
		androidx.recyclerview.widget.DiffUtil.calculateDiff (callback).dispatchUpdatesTo ((androidx.recyclerview.widget.ListUpdateCallback) java.lang.reflect.Proxy.newProxyInstance (Example.class.getClassLoader (),
			new java.lang.Class[] { androidx.recyclerview.widget.ListUpdateCallback.class }, (p, m, a) -> updates.add (m.getName () + " " + a [0] + "," + a [1])));
		return updates;
	}

	// Touches the row at the position, holds it for a long press when the drag is vertical (dy != 0),
	// drags it by (dx, dy) and lets go; returns what the managed callback received.
	java.util.List<java.lang.String> drag (androidx.recyclerview.widget.RecyclerView view, int position, int dx, int dy)
	{
		events.clear ();
		// A new ItemTouchHelper is attached for each drag; the callback's managed side is a Mover.
		new androidx.recyclerview.widget.ItemTouchHelper (new elnedex.ItemMoveCallback ()).attachToRecyclerView (view);
		android.view.View row = view.getLayoutManager ().findViewByPosition (position);
		// Aims at the row's centre: row 0 of 100-high rows sits at y 50.
		float x = row.getX () + row.getWidth () / 2, y = row.getY () + row.getHeight () / 2;
		touch (view, android.view.MotionEvent.ACTION_DOWN, x, y);
		// A vertical drag waits out the long-press timeout so Mover's long-press drag starts. A
		// horizontal one moves at once and ItemTouchHelper takes it as a swipe.
		idle (dy != 0 ? android.view.ViewConfiguration.getLongPressTimeout () + 100 : 0);
		// Ten equal steps, 10 ms apart; with dy 150 the y runs 65, 80 and on to 200, crossing into
		// row 1, which spans 100 to 200.
		for (int step = 1; step <= 10; step++) {
			touch (view, android.view.MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10);
			idle (10);
		}
		touch (view, android.view.MotionEvent.ACTION_UP, x + dx, y + dy);
		// A full second lets the settle or swipe-out animation run before the log is returned.
		idle (1000);
		return events;
	}

	void touch (android.view.View view, int action, float x, float y)
	{
		long now = android.os.SystemClock.uptimeMillis ();
		// Down time and event time are both now, and the coordinates are in the view's own space.
		view.dispatchTouchEvent (android.view.MotionEvent.obtain (now, now, action, x, y, 0));
	}

	static void idle (long millis)
	{
		// Robolectric's paused main looper runs only when told. This advances its clock by millis
		// and runs what falls due, so zero runs just what is already queued.
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idleFor (java.time.Duration.ofMillis (millis));
	}

	// Sets the span on the text, draws it and clicks it; returns what the managed span received.
	java.lang.String click (elnedex.MyClickableSpan clickable, android.widget.TextView text)
	{
		events.clear ();
		android.text.SpannableString string = new android.text.SpannableString ("Open the program");
		// Marks the span on "Open", the first four characters.
		string.setSpan (clickable, 0, 4, 0);
		text.setText (string);
		// Sized by hand since the text is never attached; drawing then styles the span through
		// updateDrawState.
		text.layout (0, 0, 500, 100);
		text.draw (new android.graphics.Canvas (android.graphics.Bitmap.createBitmap (500, 100, android.graphics.Bitmap.Config.ARGB_8888)));
		// Called directly, not through a touch.
		clickable.onClick (text);
		// Context and View arguments are replaced by their class names so the printed line stays
		// short; the other values print as given.
		return java.util.Arrays.stream (span.given).map (o -> o instanceof android.content.Context || o instanceof android.view.View ? o.getClass ().getSimpleName () : o).toList () + " " + events;
	}

	// Managed side of the three listing adapters: one TextView row per string in items.
	class Rows extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>
	{
		final java.util.List<java.lang.String> items;

		Rows (java.util.List<java.lang.String> items) { this.items = items; }

		public int getItemCount () { return items.size (); }

		public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
		{
			android.widget.TextView row = new android.widget.TextView (parent.getContext ());
			// Each row is full width and 100 pixels high, which drag's distances assume.
			row.setLayoutParams (new androidx.recyclerview.widget.RecyclerView.LayoutParams (androidx.recyclerview.widget.RecyclerView.LayoutParams.MATCH_PARENT, 100));
			return new androidx.recyclerview.widget.RecyclerView.ViewHolder (row) { };
		}

		public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
		{
			((android.widget.TextView) holder.itemView).setText (items.get (position));
		}
	}

	// Items are "key=content": the same item by key, the same contents when equal.
	static class Diff extends androidx.recyclerview.widget.DiffUtil.Callback
	{
		final java.util.List<java.lang.String> before, after;

		Diff (java.util.List<java.lang.String> before, java.util.List<java.lang.String> after) { this.before = before; this.after = after; }

		public int getOldListSize () { return before.size (); }

		public int getNewListSize () { return after.size (); }

		/**
		 * Same item when the part before "=" matches, so "3=Venue" and "3=Venue map" count as one
		 * item with changed contents.
		 */
		public boolean areItemsTheSame (int old, int now) { return before.get (old).split ("=") [0].equals (after.get (now).split ("=") [0]); }

		public boolean areContentsTheSame (int old, int now) { return before.get (old).equals (after.get (now)); }
	}

	// Managed side of ItemMoveCallback: vertical drags after a long press and swipes towards the
	// end, each callback logged to events.
	class Mover extends androidx.recyclerview.widget.ItemTouchHelper.Callback
	{
		public boolean isLongPressDragEnabled () { return true; }

		public boolean isItemViewSwipeEnabled () { return true; }

		public int getMovementFlags (androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.ViewHolder holder)
		{
			// In ItemTouchHelper, END is 32, the number seen in "swiped 1 32".
			return makeMovementFlags (androidx.recyclerview.widget.ItemTouchHelper.UP | androidx.recyclerview.widget.ItemTouchHelper.DOWN, androidx.recyclerview.widget.ItemTouchHelper.END);
		}

		public boolean onMove (androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.ViewHolder from, androidx.recyclerview.widget.RecyclerView.ViewHolder to)
		{
			int source = from.getAdapterPosition (), target = to.getAdapterPosition ();
			events.add ("moved " + source + " to " + target);
			// Swapping the data before notifyItemMoved keeps the list in step with the moved view,
			// so later binds show Speakers before Agenda.
			java.util.Collections.swap (listing, source, target);
			view.getAdapter ().notifyItemMoved (source, target);
			return true;
		}

		public void onSelectedChanged (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int state)
		{
			// state is ItemTouchHelper's action state: 2 for drag, 1 for swipe, 0 when released.
			events.add ("selected " + state);
		}

		public void clearView (androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.ViewHolder holder)
		{
			// Calls super first so the library's own reset of the row view still runs.
			super.clearView (view, holder);
			events.add ("cleared");
		}

		public void onSwiped (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int direction)
		{
			events.add ("swiped " + holder.getAdapterPosition () + " " + direction);
		}
	}

	// Managed side of MyClickableSpan. given is the constructor's argument array, in order:
	// context, colour, a number, the TextView and the label.
	class Span extends android.text.style.ClickableSpan
	{
		final java.lang.Object[] given;

		Span (java.lang.Object[] given) { this.given = given; }

		public void onClick (android.view.View view) { events.add ("clicked " + given [4]); }

		/**
		 * Logs each call and applies given[1] as the text colour.
		 */
		public void updateDrawState (android.text.TextPaint paint) { events.add ("drawn"); paint.setColor ((int) given [1]); }
	}
}
