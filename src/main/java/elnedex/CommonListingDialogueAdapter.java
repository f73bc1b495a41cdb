/*
 * A RecyclerView adapter whose three callbacks are answered by a managed Mono type. Each override
 * hands its arguments unchanged to a private native method and returns that method's result. The
 * static block registers those natives once, before any instance exists.
 */
package elnedex;

public class CommonListingDialogueAdapter
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"";
		mono.android.Runtime.register ("EventApp.Adapter.Common.CommonListingDialogueAdapter, EventApp", CommonListingDialogueAdapter.class, __md_methods);
	}


	public CommonListingDialogueAdapter ()
	{
		super ();
		// Only an instance of exactly this class is activated here, so a subclass's constructor
		// can bind its own managed type instead.
		if (getClass () == CommonListingDialogueAdapter.class) {
			mono.android.TypeManager.Activate ("EventApp.Adapter.Common.CommonListingDialogueAdapter, EventApp", "", this, new java.lang.Object[] {  });
		}
	}

	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	@Override
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);


	/**
	 * The returned count bounds the positions later passed to onBindViewHolder, from zero to count
	 * minus one.
	 */
	@Override
	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();

	/**
	 * Null until the first monodroidAddReference call. It keeps attached objects reachable for as
	 * long as this instance lives, and clearing a null list does nothing.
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
