// One test a job of ../shared/JOBS.md, through the peers as the runtime's stand-in joins them, with the
// example's managed side; then the rules they rest on.
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class PeersTest
{
	// JUnit builds a new test instance per test, so each test gets its own Example, which
	// re-registers the factories and starts with empty events and the original listing.
	final Example example = new Example ();

	@org.junit.Test
	public void listingAdapterShowsTheManagedRows ()
	{
		org.junit.Assert.assertEquals (java.util.List.of ("Agenda", "Speakers", "Venue"), Example.rows (example.show (new elnedex.CommonListingDialogueAdapter ())));
	}

	@org.junit.Test
	public void folderAdapterShowsTheManagedRows ()
	{
		org.junit.Assert.assertEquals (java.util.List.of ("Photos", "Slides"), Example.rows (example.show (new elnedex.FolderDialogueAdapter ())));
	}

	@org.junit.Test
	public void linkedProgramOrInfoAdapterShowsTheManagedRows ()
	{
		org.junit.Assert.assertEquals (java.util.List.of ("Program", "Info", "Map", "Contact"), Example.rows (example.show (new elnedex.DialougeLinkedProgramOrInfoAdapter ())));
	}

	@org.junit.Test
	public void listingDiffDispatchesTheUpdates ()
	{
		// Old keys 1, 2, 3 against new keys 1, 3 with changed content, and 4: removal at 1, change
		// at 2, insert at 3, reported from the back.
		org.junit.Assert.assertEquals (java.util.List.of ("onInserted 3,1", "onChanged 2,1", "onRemoved 1,1"), Example.diff (new elnedex.CommonListingDialogueDiff ()));
	}

	@org.junit.Test
	public void dialogueDiffDispatchesTheUpdates ()
	{
		org.junit.Assert.assertEquals (java.util.List.of ("onInserted 0,1"), Example.diff (new elnedex.DialogueDiff ()));
	}

	@org.junit.Test
	public void longPressDragMovesARowAndASwipeReachesOnSwiped ()
	{
		androidx.recyclerview.widget.RecyclerView view = example.show (new elnedex.CommonListingDialogueAdapter ());
		// Drag selected (2), row 0 moved to 1, released (0), then cleared; the swap shows in the
		// rows read next.
		org.junit.Assert.assertEquals (java.util.List.of ("selected 2", "moved 0 to 1", "selected 0", "cleared"), example.drag (view, 0, 0, 150));
		org.junit.Assert.assertEquals (java.util.List.of ("Speakers", "Agenda", "Venue"), Example.rows (view));
		// The fresh view reads the same listing, already reordered. A 300-pixel sideways drag with
		// no long press swipes row 1 towards END (32).
		org.junit.Assert.assertEquals (java.util.List.of ("selected 1", "selected 0", "swiped 1 32"), example.drag (example.show (new elnedex.CommonListingDialogueAdapter ()), 1, 300, 0));
	}

	@org.junit.Test
	public void spanReceivesItsValuesInOrderAndItsClickAndDraw ()
	{
		android.widget.TextView text = new android.widget.TextView (example.activity);
		// Colour 3 is passed so the array can be compared value by value.
		example.click (new elnedex.MyClickableSpan (example.activity, 3, 7, text, "Open"), text);
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { example.activity, 3, 7, text, "Open" }, example.span.given);
		// The test expects two draw-state updates before the single click.
		org.junit.Assert.assertEquals (java.util.List.of ("drawn", "drawn", "clicked Open"), example.events);
	}

	@org.junit.Test
	public void completedCodeReachesTheManagedListener ()
	{
		new mono.com.mukesh.OnOtpCompletionListenerImplementor ().onOtpCompleted ("4821");
		org.junit.Assert.assertEquals (java.util.List.of ("completed 4821"), example.events);
	}

	java.util.List<mono.android.IGCUserPeer> peers ()
	{
		// One instance of each of the eight peer classes, built with no arguments.
		return java.util.List.of (new elnedex.CommonListingDialogueAdapter (), new elnedex.FolderDialogueAdapter (), new elnedex.DialougeLinkedProgramOrInfoAdapter (), new elnedex.CommonListingDialogueDiff (),
			new elnedex.DialogueDiff (), new elnedex.ItemMoveCallback (), new elnedex.MyClickableSpan (), new mono.com.mukesh.OnOtpCompletionListenerImplementor ());
	}

	@org.junit.Test
	public void addedReferenceStaysReachableUntilCleared ()
	{
		for (mono.android.IGCUserPeer peer : peers ()) {
			// Clearing before any add has nothing to clear.
			peer.monodroidClearReferences ();
			java.lang.ref.WeakReference<java.lang.Object> added = add (peer);
			// The peer's reference is the only strong one left, so the object survives collection.
			collect (added);
			org.junit.Assert.assertNotNull (added.get ());
			peer.monodroidClearReferences ();
			collect (added);
			// After clearing, nothing holds it, and a collection reclaims it.
			org.junit.Assert.assertNull (added.get ());
		}
	}

	static java.lang.ref.WeakReference<java.lang.Object> add (mono.android.IGCUserPeer peer)
	{
		// Creating the object here leaves no strong local in the test's frame, so only the peer
		// can keep it alive.
		java.lang.Object obj = new java.lang.Object ();
		peer.monodroidAddReference (obj);
		return new java.lang.ref.WeakReference<> (obj);
	}

	static void collect (java.lang.ref.WeakReference<java.lang.Object> reference)
	{
		// System.gc is only a request, so it is retried up to five times, stopping once the
		// reference is cleared.
		for (int i = 0; i < 5 && reference.get () != null; i++)
			java.lang.System.gc ();
	}

	@org.junit.Test
	public void onlyAnInstanceOfThePeersOwnClassIsActivated ()
	{
		java.util.List<java.lang.Class> activated = new java.util.ArrayList<> ();
		for (mono.android.IGCUserPeer peer : peers ())
			mono.android.TypeManager.factories.put (peer.getClass (), a -> activated.add (peer.getClass ()));
		// Anonymous subclasses report a different getClass, so none of these, with or without
		// constructor arguments, is expected to activate.
		new elnedex.CommonListingDialogueAdapter () { };
		new elnedex.FolderDialogueAdapter () { };
		new elnedex.DialougeLinkedProgramOrInfoAdapter () { };
		new elnedex.CommonListingDialogueDiff () { };
		new elnedex.DialogueDiff () { };
		new elnedex.ItemMoveCallback () { };
		new elnedex.MyClickableSpan () { };
		new elnedex.MyClickableSpan (example.activity, 3, 7, null, "Open") { };
		new mono.com.mukesh.OnOtpCompletionListenerImplementor () { };
		org.junit.Assert.assertEquals (java.util.List.of (), activated);
		// An instance of the exact class is expected to activate once.
		new elnedex.ItemMoveCallback ();
		org.junit.Assert.assertEquals (java.util.List.of (elnedex.ItemMoveCallback.class), activated);
	}
}
