/*
 * A DiffUtil callback whose answers come from a managed Mono type, comparing an old list against a
 * new one. Each override forwards its positions to a private native method and returns the result
 * unchanged.
 */
package elnedex;

public class CommonListingDialogueDiff
	extends androidx.recyclerview.widget.DiffUtil.Callback
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each newline-separated entry holds a native method name, its JNI signature and a handler
		// name. The list must cover all four natives declared below.
		__md_methods = 
			"n_getOldListSize:()I:GetGetOldListSizeHandler\n" +
			"n_getNewListSize:()I:GetGetNewListSizeHandler\n" +
			"n_areContentsTheSame:(II)Z:GetAreContentsTheSame_IIHandler\n" +
			"n_areItemsTheSame:(II)Z:GetAreItemsTheSame_IIHandler\n" +
			"";
		mono.android.Runtime.register ("EventApp.Adapter.Common.CommonListingDialogueDiff, EventApp", CommonListingDialogueDiff.class, __md_methods);
	}


	public CommonListingDialogueDiff ()
	{
		super ();
		if (getClass () == CommonListingDialogueDiff.class) {
			mono.android.TypeManager.Activate ("EventApp.Adapter.Common.CommonListingDialogueDiff, EventApp", "", this, new java.lang.Object[] {  });
		}
	}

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


	/**
	 * DiffUtil asks this only for pairs that areItemsTheSame has already matched, and false
	 * reports the item as changed.
	 */
	@Override
	public boolean areContentsTheSame (int oldItemPosition, int newItemPosition)
	{
		return n_areContentsTheSame (oldItemPosition, newItemPosition);
	}

	private native boolean n_areContentsTheSame (int oldItemPosition, int newItemPosition);


	@Override
	public boolean areItemsTheSame (int oldItemPosition, int newItemPosition)
	{
		return n_areItemsTheSame (oldItemPosition, newItemPosition);
	}

	private native boolean n_areItemsTheSame (int oldItemPosition, int newItemPosition);

	/**
	 * Created on the first added reference. monodroidClearReferences empties it but does not drop
	 * it.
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
