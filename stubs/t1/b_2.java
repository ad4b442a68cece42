// Stand-in for the Mobile Ads SDK's initialization status: an empty value.
package t1;

public class b_2 {
}
