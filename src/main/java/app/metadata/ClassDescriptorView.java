/*
 * Marker interface that joins Se.b_2 with ClassMemberView and adds no members.
 */
package app.metadata;

public interface ClassDescriptorView extends Se.b_2, ClassMemberView {
}
