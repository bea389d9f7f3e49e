/*
 * Sends string payloads as UDP datagrams, starting one new thread per send call. The constructor
 * binds a DatagramSocket to the given port. setTarget or setTargetUrl then resolve the destination
 * host and overwrite that same port, which is used both as each packet's destination port and for
 * rebinding the socket. close releases the socket and nulls it, and the next send's worker binds a
 * fresh one. sendHttp likewise runs httpUrlConnPost on its own thread.
 */
package com.elvatro.common.collect

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.model.sql.config.HashCollectEntity
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.net.UnknownHostException

class Datagram4Socket(private var port: Int) {
    private val TAG = "Datagram4Socket"
    private var dsocket: DatagramSocket? = null
    private var target: InetAddress? = null

    init {
        try {
            // A bind failure is only printed, leaving dsocket null until a send worker tries
            // again.
            dsocket = DatagramSocket(port)
        } catch (e: SocketException) {
            e.printStackTrace()
        }
    }

    fun send(data: String?) {
        // data!! throws in the caller's thread on null, before any worker thread starts.
        Thread(sends(data!!)).start()
    }

    fun sendHttp(data: String, request_serial: String) {
        Thread {
            run {
                httpUrlConnPost(data, request_serial)
            }
        }.start()
    }

    fun setTarget(ip: String?, port: Int) {
        try {
            target = InetAddress.getByName(ip)
            this.port = port
            ElvaTroApi.logApi.d("setValues")
        } catch (e: UnknownHostException) {
            ElvaTroApi.logApi.e(e.message!!)
            e.printStackTrace()
        }
    }

    fun setTargetUrl(url: String?, port: Int) {
        try {
            var ip: InetAddress = InetAddress.getByName(url)
            // The name is resolved once here and again in setTarget from its textual address.
            setTarget(ip.hostAddress, port)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
    }

    fun close() {
        if (dsocket != null) {
            dsocket!!.close()
            ElvaTroApi.logApi.d("close()->close")
        }
        dsocket = null
    }

    inner class sends(var data: String) : Runnable {
        override fun run() {
            if (dsocket == null) {
                ElvaTroApi.logApi.d("DatagramSocker is null")
                try {
                    dsocket = DatagramSocket(port)
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            }
            var buf: ByteArray = data.toByteArray()
            val dpacket = DatagramPacket(buf, buf.size, target, port)
            try {
                dsocket?.send(dpacket)
                ElvaTroApi.logApi.d("sent")
            } catch (e: Exception) {
                ElvaTroApi.logApi.e(e.message!!)
                e.printStackTrace()
            }
        }
    }

    // Builds the collect entity from the part of the serial after the first "-"
    fun httpUrlConnPost(data: String = "", request_serial: String = "") {
        try {
            // For example, "u1-d9" yields userId "u1". A serial without "-" makes substring throw,
            // and the empty catch swallows that.
            val userId = request_serial.substring(0, request_serial.indexOf("-"))
            val deviceId = request_serial.substring(userId.length + 1)
            var bean = HashCollectEntity(data, deviceId, false)
        } catch (e: Exception) {
        }


    }

}
