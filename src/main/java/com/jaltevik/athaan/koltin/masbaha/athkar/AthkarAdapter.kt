/*
 * Shows a list of JSON objects as clickable rows, each labelled with its "ar_name" field when lang
 * is "ar" and with "en_name" otherwise. addItems appends objects from a JSONArray to the inherited
 * items list. Each bound row then passes its object and the name it shows to onClick when tapped.
 */
package com.jaltevik.athaan.koltin.masbaha.athkar

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.databinding.ThekerRowBinding
import com.jaltevik.athaan.uiutils.click
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AthkarAdapter(private val lang: String, val onClick: (JSONObject, String) -> Unit): BaseRecycler<JSONObject>() {

    inner class AthkarViewHolder(val binding: ThekerRowBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            try {
                // The cast assumes items holds only JSONObject values, which is what addItems puts
                // there.
                val jsonObject = items[position] as JSONObject
                // Only the exact string "ar" picks the Arabic name, so "en", "fr" or "" all show
                // en_name.
                val name = if (lang == "ar")
                    jsonObject.getString("ar_name")
                else
                    jsonObject.getString("en_name")

                binding.thekerName.text = name
                binding.root.click {
                    // The text read back here is the name set just above, so the callback gets the
                    // shown label.
                    onClick(jsonObject, binding.thekerName.text.toString())
                }
                binding.executePendingBindings()
            } catch (e: JSONException) {
                // A row missing the chosen name key throws an unchecked exception during bind.
                throw RuntimeException(e)
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AthkarViewHolder {
        val binding = ThekerRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AthkarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * A null array adds nothing. Items are appended after any already present rather than
     * replacing them.
     */
    fun addItems(t: JSONArray?) {
        if (t != null) {
            for (i in 0 until t.length()) {
                try {
                    // Entries that are not objects are logged and skipped while the loop goes on,
                    // so [obj, 5, obj] adds two items.
                    items.add(t.getJSONObject(i))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

    }
}
