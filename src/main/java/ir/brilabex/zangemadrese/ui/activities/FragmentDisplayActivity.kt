/*
 * Hosts a single fragment whose class name comes from the "frag-name" intent extra, giving it a
 * copy of all intent extras as arguments. In one transaction it removes every fragment the manager
 * already holds, then places the new one in fragment_container.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Build
import android.os.Bundle
import ir.brilabex.arashana_zarin.R

class FragmentDisplayActivity : BaseActivity() {
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_fragment_display)
        
        val transaction = supportFragmentManager.beginTransaction()
        
        supportFragmentManager.fragments.forEach {
            transaction.remove(it)
        }
        
        // If the "frag-name" extra is missing, the !! throws and the activity fails to open.
        val f = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            intent.getStringExtra("frag-name")!!
        )
        
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.extras?.deepCopy()
        } else {
            intent.extras?.clone() as? Bundle?
        }
        
        f.arguments = args
        
        transaction.replace(R.id.fragment_container, f)
        transaction.commit()
    }
}
