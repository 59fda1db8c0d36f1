// Stand-in for the Domob ad SDK's manager, which no package registry serves: only the error
// type that onDomobAdFailed names. The stand-in banner never fails, so it reports no code.
package cn.domob.android.ads;

public class DomobAdManager
{
	public enum ErrorCode
	{
	}
}
