package app.model;

public enum StorageKind
{
	NAME, DATA;


	/** The name in lower case. */

	public final String lowerName;


	private StorageKind()
	{
		// Computed once for each constant at class load, using the default locale.
		this.lowerName = name().toLowerCase();
	}
}
