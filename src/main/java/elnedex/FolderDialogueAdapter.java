/*
 * A RecyclerView adapter whose holder creation, binding and item count are supplied by a managed
 * Mono type through native methods. Every public callback returns or performs exactly what its
 * native counterpart does.
 */
package elnedex;

public class FolderDialogueAdapter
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
		// Ties this Java class to its managed type name and native method list. It runs once, when
		// the class is first initialized.
		mono.android.Runtime.register ("EventApp.Adapter.Common.FolderDialogueAdapter, EventApp", FolderDialogueAdapter.class, __md_methods);
	}


	public FolderDialogueAdapter ()
	{
		super ();
		// The exact-class check leaves activation to any subclass constructor, which names its own
		// managed type.
		if (getClass () == FolderDialogueAdapter.class) {
			mono.android.TypeManager.Activate ("EventApp.Adapter.Common.FolderDialogueAdapter, EventApp", "", this, new java.lang.Object[] {  });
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
	 * RecyclerView uses this count to decide how many positions exist. A result of zero shows an
	 * empty list and no binding happens.
	 */
	@Override
	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();

	/**
	 * Filled lazily by monodroidAddReference. It holds strong references so objects linked from
	 * the managed side stay alive with this adapter.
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
