// Stand-in for I4.O_2, Play services measurement's flag default-value supplier (an internal interface of
// play-services-measurement-impl, not reachable under this name): the kind-merged classes of the tree
// implement it with f(), the value of one flag.
package I4;

public interface O_2 {
    Object f();
}
