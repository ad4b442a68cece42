// Stand-in for an internal Mobile Ads SDK type: an empty marker class.
package x1;

public class v1_2 {
}
