/*
 * A RecyclerView adapter backed by a managed Mono type. Creating holders, binding data and
 * counting items are each passed through to a private native method. Registration in the static
 * block must finish before RecyclerView can call any of them, and the class initializer guarantees
 * that order.
 */
package elnedex;

public class DialougeLinkedProgramOrInfoAdapter
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Entries separated by newlines pair each native name with its JNI signature and handler
		// name. The three entries match the three natives below.
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"";
		mono.android.Runtime.register ("EventApp.Adapter.Common.DialougeLinkedProgramOrInfoAdapter, EventApp", DialougeLinkedProgramOrInfoAdapter.class, __md_methods);
	}


	public DialougeLinkedProgramOrInfoAdapter ()
	{
		super ();
		if (getClass () == DialougeLinkedProgramOrInfoAdapter.class) {
			mono.android.TypeManager.Activate ("EventApp.Adapter.Common.DialougeLinkedProgramOrInfoAdapter, EventApp", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * RecyclerView calls this when no recycled holder of this viewType is free. The managed side
	 * builds and returns it.
	 */
	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	/**
	 * The position lies between zero and getItemCount minus one. The holder may be a recycled one
	 * that was bound earlier.
	 */
	@Override
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);


	@Override
	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * A list that was never created is left null, so clearing before any add does nothing.
	 */
	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
