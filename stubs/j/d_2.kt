// Stand-in for j.d_2 (shrunk): the type of the activity a merged screen provider takes, AppCompat's
// AppCompatActivity.
package j

typealias d_2 = androidx.appcompat.app.AppCompatActivity
