// Stand-in for a Play Games feature marker interface; it declares nothing.
package executors;

public interface ExecutorFeature {
}
