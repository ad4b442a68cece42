// Stand-in for an internal Mobile Ads SDK type (x1.v1_2): an empty marker class.
package x1;

public class v1_2 {
}
