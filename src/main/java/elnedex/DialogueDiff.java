/*
 * Another DiffUtil callback, registered under its own managed type name. It forwards list sizes
 * and item comparisons to native methods backed by that type.
 */
package elnedex;

public class DialogueDiff
	extends androidx.recyclerview.widget.DiffUtil.Callback
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getOldListSize:()I:GetGetOldListSizeHandler\n" +
			"n_getNewListSize:()I:GetGetNewListSizeHandler\n" +
			"n_areContentsTheSame:(II)Z:GetAreContentsTheSame_IIHandler\n" +
			"n_areItemsTheSame:(II)Z:GetAreItemsTheSame_IIHandler\n" +
			"";
		mono.android.Runtime.register ("EventApp.Adapter.Common.DialogueDiff, EventApp", DialogueDiff.class, __md_methods);
	}


	public DialogueDiff ()
	{
		super ();
		// Activation is skipped for subclasses, which bind their own managed type in their own
		// constructors.
		if (getClass () == DialogueDiff.class) {
			mono.android.TypeManager.Activate ("EventApp.Adapter.Common.DialogueDiff, EventApp", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * The old and new sizes set the valid ranges of oldItemPosition and newItemPosition in the
	 * comparisons below.
	 */
	@Override
	public int getOldListSize ()
	{
		return n_getOldListSize ();
	}

	private native int n_getOldListSize ();


	@Override
	public int getNewListSize ()
	{
		return n_getNewListSize ();
	}

	private native int n_getNewListSize ();


	@Override
	public boolean areContentsTheSame (int oldItemPosition, int newItemPosition)
	{
		return n_areContentsTheSame (oldItemPosition, newItemPosition);
	}

	private native boolean n_areContentsTheSame (int oldItemPosition, int newItemPosition);


	/**
	 * Answers whether two positions hold the same item. DiffUtil calls areContentsTheSame only for
	 * pairs where this returns true.
	 */
	@Override
	public boolean areItemsTheSame (int oldItemPosition, int newItemPosition)
	{
		return n_areItemsTheSame (oldItemPosition, newItemPosition);
	}

	private native boolean n_areItemsTheSame (int oldItemPosition, int newItemPosition);

	/**
	 * Strong references added through monodroidAddReference live here, so the attached objects
	 * stay reachable along with this instance.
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
