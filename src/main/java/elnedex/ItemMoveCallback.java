/*
 * An ItemTouchHelper callback that lets a RecyclerView's rows be dragged or swiped, with every
 * decision made by a managed Mono type through private native methods. ItemTouchHelper first reads
 * whether long-press drag and view swipe are enabled and which movement flags a holder allows.
 * While a drag crosses another row it calls onMove, and when a swipe completes it calls onSwiped.
 * onSelectedChanged reports the gesture starting or ending, and clearView follows once it is over.
 */
package elnedex;

public class ItemMoveCallback
	extends androidx.recyclerview.widget.ItemTouchHelper.Callback
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Seven newline-separated entries, each made of a native name, a JNI signature and a
		// handler name. There is one for each native declared below, and the string ends with an
		// empty string.
		__md_methods = 
			"n_isLongPressDragEnabled:()Z:GetIsLongPressDragEnabledHandler\n" +
			"n_isItemViewSwipeEnabled:()Z:GetIsItemViewSwipeEnabledHandler\n" +
			"n_getMovementFlags:(Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)I:GetGetMovementFlags_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_onMove:(Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)Z:GetOnMove_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_onSelectedChanged:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnSelectedChanged_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_clearView:(Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetClearView_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_Handler\n" +
			"n_onSwiped:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnSwiped_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"";
		mono.android.Runtime.register ("EventApp.Adapter.Common.ItemMoveCallback, EventApp", ItemMoveCallback.class, __md_methods);
	}


	public ItemMoveCallback ()
	{
		super ();
		// Skipped for subclasses, so only an instance of exactly this class is bound to this
		// managed type name.
		if (getClass () == ItemMoveCallback.class) {
			mono.android.TypeManager.Activate ("EventApp.Adapter.Common.ItemMoveCallback, EventApp", "", this, new java.lang.Object[] {  });
		}
	}

	@Override
	public boolean isLongPressDragEnabled ()
	{
		return n_isLongPressDragEnabled ();
	}

	private native boolean n_isLongPressDragEnabled ();


	@Override
	public boolean isItemViewSwipeEnabled ()
	{
		return n_isItemViewSwipeEnabled ();
	}

	private native boolean n_isItemViewSwipeEnabled ();


	/**
	 * The flags combine the allowed drag and swipe directions for this holder. A result of zero
	 * lets it neither drag nor swipe.
	 */
	@Override
	public int getMovementFlags (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder)
	{
		return n_getMovementFlags (recyclerView, viewHolder);
	}

	private native int n_getMovementFlags (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder);


	/**
	 * Returning true tells ItemTouchHelper the item moved from viewHolder's position to target's.
	 * Returning false leaves the drag where it was.
	 */
	@Override
	public boolean onMove (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ViewHolder target)
	{
		return n_onMove (recyclerView, viewHolder, target);
	}

	private native boolean n_onMove (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, androidx.recyclerview.widget.RecyclerView.ViewHolder target);


	/**
	 * actionState reports idle, swipe or drag. When the state returns to idle, ItemTouchHelper
	 * passes a null viewHolder.
	 */
	@Override
	public void onSelectedChanged (androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int actionState)
	{
		n_onSelectedChanged (viewHolder, actionState);
	}

	private native void n_onSelectedChanged (androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int actionState);


	/**
	 * ItemTouchHelper calls this once the user's interaction with the holder and its animation are
	 * over.
	 */
	@Override
	public void clearView (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder)
	{
		n_clearView (recyclerView, viewHolder);
	}

	private native void n_clearView (androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder);


	/**
	 * Reached only when swiping is allowed. direction is the side the completed swipe went to.
	 */
	@Override
	public void onSwiped (androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int direction)
	{
		n_onSwiped (viewHolder, direction);
	}

	private native void n_onSwiped (androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int direction);

	/**
	 * Strong references added by the Mono runtime are kept here. The list is created on first use
	 * and emptied by monodroidClearReferences.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
