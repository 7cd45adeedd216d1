/*
 * Checks whether an installed package, looked up by a fixed name, is signed by a certificate that
 * an embedded RSA public key verifies and that is valid at the current time. checkCert is the
 * public entry point: it builds the key, asks findSigningCertificate for the package's
 * certificate, then verifies that certificate. findSigningCertificate chooses its package-manager
 * query by API level, and both branches decode each signer with an X.509 certificate factory. Any
 * exception along the way ends as false or null rather than reaching the caller.
 */
package app.signature

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.math.BigInteger
import java.security.KeyFactory
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.RSAPublicKeySpec
import java.util.Date

class SignatureChecker {
    companion object {
        // Returns the certificate of the last signer; a non-X.509 signer yields null,
        // and a parsing failure stops the scan with the result found so far.
        @SuppressLint("PackageManagerGetSignatures")
        private fun findSigningCertificate(context: Context, packageName: String): X509Certificate? {
            var certList: Array<Signature>? = null
            // signingInfo exists only from API 28 (P) on, so older releases fall back to the
            // GET_SIGNATURES flag and the signatures field.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                try {
                    certList = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                } catch (e: Exception) { certList = null }
                if (certList == null) {
                    return null
                }
                var certificate: X509Certificate? = null
                certList?.let {
                    certList.forEach { certRaw ->
                        try {
                            val stream: InputStream = ByteArrayInputStream(certRaw.toByteArray())
                            val cf = CertificateFactory.getInstance("X509")
                            val cert: Certificate? = cf.generateCertificate(stream)
                            certificate = if (cert is X509Certificate) {
                                cert
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            return certificate
                        }
                    }
                }
                return certificate
            } else {
                var s = try{
                    context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                } catch (e: Exception) { null }
                if (s == null) {
                    return null
                }
                // An empty signer array skips the loop and yields null, the same result as a
                // failed lookup.
                val certList = s.getApkContentsSigners() ?: return null
                var certificate: X509Certificate? = null
                certList?.let {
                    certList.forEach { certRaw ->
                        try {
                            val stream: InputStream = ByteArrayInputStream(certRaw.toByteArray())
                            val cf = CertificateFactory.getInstance("X509")
                            var cert: Certificate? = cf.generateCertificate(stream)
                            certificate = if (cert is X509Certificate) {
                                cert
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            return certificate
                        }
                    }
                }
                return certificate
            }
        }

        // Verifies the signing certificate of the companion app against the embedded RSA public key.
        fun checkCert(context: Context): Boolean {
            var r = false
            try {
                val kf = KeyFactory.getInstance("RSA")
                // The key is rebuilt on every call from a hexadecimal modulus and exponent; radix
                // 16 lets BigInteger accept the leading zero digits.
                val keySpec: RSAPublicKeySpec = RSAPublicKeySpec(BigInteger("0083b988b8ab5f315a0be520240cafbd6ac2ddfeabd2898b7893064d94d2ccffb7a16f1c5b120dbfd3f27d2e552cc5c93f04b215672419becc89a07344007ca2421ac37a82162cdcf8d40912d0c12d268103fb760910f9e4b8bb5c300e93269ab99a8ca1e309540d8633324ad7b865dd27afa1c0ec25aee4e257372546b0b380ee117f7606a5effde682795692448c1afb2c1d17a5bc72957ea7d6e7bf5e376408000b383651672bfd15c85731889db432e04742e1229662016201fb1caf6675dc3b8ad2ccd0dbcf24fee585c3d07d2d9c565ae5a37838179ff5dcda4a95ce166e01bd2d3c18706dd6268bf466f6c55bbbe035097a4cbe2ac69397410935efbbb5", 16), BigInteger("10001", 16))
                val pubKey = kf.generatePublic(keySpec)
                // A null certificate skips the checks, so r stays false and the method reports
                // failure.
                val cert = findSigningCertificate(context, "com.kia.digitalcarkey1")
                if (cert != null) {
                    cert.sigAlgName + "/" + cert.signature.toString()
                    // verify throws unless the certificate's signature checks out against pubKey,
                    // which keeps r false.
                    cert.verify(pubKey)
                    // checkValidity throws when the current time lies outside the certificate's
                    // validity window, so r becomes true only after both checks pass.
                    cert.checkValidity(Date())
                    r = true
                    r.toString()
                }
            } catch (e: Exception) {
                // Exceptions from key building, verification or the validity check are only
                // printed, and the method then returns false.
                e.printStackTrace()
            }
            return r
        }
    }
}
